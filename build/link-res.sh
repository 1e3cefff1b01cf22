#!/usr/bin/env bash
# Links src/main/res with the res/ of every library AAR (unpacked under OUT/aar) through Debian's aapt,
# and writes R.java for the app and for each library package plus the resource APK Robolectric reads.
# Usage: build/link-res.sh OUT   (writes OUT/generated-sources/r and OUT/resources.ap_)
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
aars=$out/aar
# Unpacks each library AAR that Maven copied to OUT/aar-files into OUT/aar/<name>, then rewrites
# the three forms in its res/ that Debian's aapt (v1) rejects.
for f in "$out"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  aar=$(realpath "$f")
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done
res=() pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$out/resources.ap_"
