#!/usr/bin/env bash
# Unpacks every AAR that Maven copied (target/aar/files) and makes the app's resources with Debian's aapt:
# - each AAR's classes.jar is unpacked into target/classes, so it is on the compile and test class path;
# - aapt makes R.java for com.soltavex.goodfix and every AAR package with resources (ids final) and the
#   resources APK; Robolectric's test_config.properties names the manifest and that APK.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"
res_args=() pkgs=()
for f in "$aar"/files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aar/$name
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.soltavex.goodfix
PROPS
