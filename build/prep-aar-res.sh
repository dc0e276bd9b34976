#!/usr/bin/env bash
# Copies each unpacked AAR's res/ into a folder that Debian's aapt (API 29 framework) can read:
# drops -v31+ qualifier folders, rewrites <id>, fraction <dimen>, android:* attr formats and <macro>s.
# usage: prep-aar-res.sh AAR_DIR OUT_DIR APP_RES_DIR
set -euo pipefail
aars=$1 out=$2 appres=$3
rm -rf "$out"; mkdir -p "$out"
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  mkdir -p "$out/$name"; cp -r "$d/res" "$out/$name/res"
  res="$out/$name/res"
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'
  # macros: collect, inline, delete
  macros=$(grep -rhoP '<macro name="[^"]+">[^<]*</macro>' "$res" || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" > "$out/$name.macros"
    find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      BEGIN { open my $f, "<", "'"$out/$name.macros"'"; while (<$f>) { $m{$1}=$2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
      s{\@macro/([A-Za-z0-9_]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
      s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;'
  fi
done
# every @+id used in the app's and the libraries' res, declared up front (aapt1 has no forward refs)
mkdir -p "$out/_ids/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoP '@\+id/[A-Za-z0-9_.]+' "$out" "$appres" 2>/dev/null | sed 's/@+id\///' | sort -u | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$out/_ids/res/values/ids.xml"
