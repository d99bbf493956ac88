#!/bin/bash
# Usage (cwd = repo root, where src/main holds the manifest and res): app/aapt.sh <aar-unpack-dir> <build-dir>
# Packages src/main/res + every AAR's res/ with aapt v1 (Debian's `aapt`, any CPU) against the
# API 29 framework-res.apk into <build>/resources.ap_, writes R.java for the app package and every
# library package (same ids), and Robolectric's test_config.properties (binary resources mode).
set -euo pipefail
AARS=$1; OUT=$2
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of src/main/AndroidManifest.xml)
R="$OUT/aapt-res"; rm -rf "$R" "$OUT/generated-sources/r"; mkdir -p "$R" "$OUT/generated-sources/r"
S=(-S src/main/res); PKGS=()   # first -S wins: app res first
for d in "$AARS"/*/; do
  n=$(basename "$d")
  p=$(pkg_of "$d/AndroidManifest.xml"); [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$R/$n"
    # aapt v1 predates <id name="x"/> (aapt2 only): rewrite as the equivalent <item type="id" name="x"/>
    # (lifecycle-runtime/-viewmodel >= 2.3, savedstate >= 1.1, activity 1.7.x/1.10.x)
    find "$R/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    # core >= 1.7: styleable ColorStateListItem lists android:lStar (API 31, absent from the API 29 framework);
    # keep R.styleable.ColorStateListItem_android_lStar (core's code reads it) as a local float attr
    find "$R/$n" -path '*/values*/*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    # constraintlayout 2.x: <attr format="dimension" name="android:translationX"/> inside a declare-styleable;
    # aapt v1 takes the format as a second definition of the framework attr: drop format= on android: attrs
    find "$R/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # material >= 1.5 (M3): <dimen name="m3_fab_corner_size">30%</dimen>; aapt v1 wants fractions declared as such
    find "$R/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    S+=(-S "$R/$n")
  fi
done
# aapt v1 resolves @id/x only after some @+id/x was seen (aapt2 does not care about order): forward references
# (material layouts, a nav graph's app:startDestination) fail. Declare every @+id of all inputs up front.
mkdir -p "$R/_ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$R" --include='*.xml' | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$R/_ids/values/ids.xml"
S+=(-S "$R/_ids")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M src/main/AndroidManifest.xml -I "$FW" "${S[@]}" \
  -J "$OUT/generated-sources/r" --extra-packages "$EXTRA:trecyclerview.com.mvvm" \
  -F "$OUT/resources.ap_"
T="$OUT/generated-test-resources/aapt/com/android/tools"; mkdir -p "$T"
cat > "$T/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$OUT/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=$APP_PKG
PROPS
