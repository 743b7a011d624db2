#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, then links src/main/AndroidManifest.xml and src/main/res (with the res of each unpacked AAR under
# target/aar) against Debian's framework-res.apk: R sources go to target/generated-sources/r,
# the linked resources to target/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
mkdir -p "$out" target/aar target/classes
# Each AAR: its manifest and res under target/aar/NAME, its classes into target/classes.
for f in target/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=target/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    (cd "$d" && jar xf "../../../$f" AndroidManifest.xml classes.jar res)
    [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar" && rm -rf META-INF)
  fi
done
args=(-S src/main/res)
pkgs=()
for d in target/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" "${extra[@]}" -F target/resources.ap_
