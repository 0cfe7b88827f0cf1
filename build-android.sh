#!/bin/bash
# The Android build steps plain Maven lacks. exec-maven-plugin runs this in generate-sources,
# after maven-dependency-plugin has copied every .aar dependency to target/aar/.
#  1. unzip each aar to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     where javac and surefire see them
#  2. aapt: app res + every aar's res -> R.java for the app package and for each library package
#     (library code reads its own R fields at run time) + target/resources.ap_ for Robolectric
#  3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
res=(-S src/main/res) pkgs=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d"/assets ] && cp -r "$d"/assets/. "$T/assets/"
  if [ -n "$(ls -A "$d"/res 2>/dev/null)" ]; then
    # aapt 1 knows <item type="id" name="x"/> but not the <id name="x"/> that newer AGP versions write
    sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml
    res+=(-S "$d"/res)
  fi
  # old aars have an R.txt (listing their dependencies' resources) but no res/: they still get an R
  [ -s "$d"/R.txt ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d"/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A "$T/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.garsatec.tzj
PROPS
