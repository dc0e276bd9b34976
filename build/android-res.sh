#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, compiles the app's and the libraries' res with Debian's aapt
# into R classes (one per package) and the resource APK that Robolectric reads, and writes
# Robolectric's test_config.properties. env: BASEDIR TARGET TEST_CLASSES APP_PACKAGE
set -euo pipefail
for kind in main test; do
  mkdir -p "$TARGET/aar/$kind"
  for f in "$TARGET/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aar/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] || unzip -q -o "$f" -d "$d"
  done
done
bash "$BASEDIR/build/prep-aar-res.sh" "$TARGET/aar/main" "$TARGET/aar-res" "$BASEDIR/src/main/res"
fwk="$TARGET/fwk-ext"; mkdir -p "$fwk/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwk/AndroidManifest.xml"
cat > "$fwk/res/values/attrs.xml" <<'XML'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
XML
aapt package -f -x -M "$fwk/AndroidManifest.xml" -S "$fwk/res" -I /usr/share/android-framework-res/framework-res.apk -F "$fwk/fwk-ext.apk"
extra=""; sdirs=()
for d in "$TARGET/aar/main"/*/; do
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra="$extra${extra:+:}$p"
  fi
  n=$(basename "$d"); [ -d "$TARGET/aar-res/$n/res" ] && sdirs+=(-S "$TARGET/aar-res/$n/res")
done
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" -S "$TARGET/aar-res/_ids/res" "${sdirs[@]}" \
  "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$fwk/fwk-ext.apk" \
  -J "$TARGET/generated-sources/aapt" --extra-packages "$extra" -F "$TARGET/resources.ap_" 2>&1 \
  | { grep -v -e 'ResourceType W' -e 'entry count inconsistent' -e 'beyond type entryCount' || true; }
test -f "$TARGET/resources.ap_"
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
