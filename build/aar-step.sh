#!/usr/bin/env bash
# The AAR step of the build (called by maven-antrun in generate-sources).
# Unpacks each AAR, puts its classes.jar and libs/*.jar into the class output folder, and runs Debian's
# aapt over src/main/res and every AAR's res/: R for the app, for com.welronia.captcha and for every
# AAR's package, and the resource file that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
base=$1 aars=$2 unpacked=$3 rdir=$4 apk=$5 classes=$6
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "aar-step: $fw missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$unpacked" "$rdir" "$classes/com/android/tools"
resargs=() pkgs=(com.welronia.captcha)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt 1 doesn't read the <id name=".."/> shorthand of newer AARs
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" --include='*.xml' | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' || true
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$classes" -x 'META-INF/*' || true; }; done
    touch "$dir/.done"
  elif [ ! -f "$classes/.aar-$name" ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$classes" -x 'META-INF/*' || true; }; done
  fi
  touch "$classes/.aar-$name"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resargs+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && pkgs+=("$p")
done
# the SmartRefreshLayout kernel names support-library classes: map them to androidx (see Jetify.java)
[ -d "$classes/com/scwang" ] && java "$base/build/Jetify.java" "$classes/com/scwang"
stubres=()
[ -d "$base/stubs/res" ] && stubres=(-S "$base/stubs/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${stubres[@]}" "${resargs[@]}" \
  "${assets[@]}" -I "$fw" -J "$rdir" -F "$apk" --extra-packages "$extra"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zaltetra.beautyHomemhj
PROPS
