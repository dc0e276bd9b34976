#!/usr/bin/env bash
# The start command: starts the server stand-in (stubs/server) on a free port, then runs the app
# under Robolectric through the launcher (src/test/java/com/garrotra/mobilepos/StartLauncher.kt),
# which writes what each screen shows to target/start/. Extra arguments go to mvn (e.g. -o).
set -euo pipefail
cd "$(dirname "$0")/.."
[ -d stubs/server/node_modules ] || (cd stubs/server && npm ci --no-audit --no-fund)
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')
printer=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')
log=$(mktemp)
PORT=$port PRINTER_PORT=$printer node stubs/server/server.js >"$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true; rm -f "$log"' EXIT
url=""
for _ in $(seq 100); do
  url=$(sed -n 's/^stub server: \(http[^ ]*\).*/\1/p' "$log")
  [ -n "$url" ] && break
  kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
  sleep 0.1
done
[ -n "$url" ] || { echo "the server stand-in did not start"; cat "$log"; exit 1; }
echo "server stand-in: $url"
status=0
mvn -B -q test -Dtest=StartLauncher -Dmobilepos.start=true -Dmobilepos.base_url="$url" -Dmobilepos.printer_port=$printer \
  -Dsurefire.failIfNoSpecifiedTests=false "$@" || status=$?
echo "screens written to $(pwd)/target/start:"
ls target/start 2>/dev/null || true
exit $status
