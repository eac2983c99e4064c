#!/usr/bin/env bash
# Runs in generate-sources (see pom.xml): copies the sources that build, takes each AAR's classes
# onto the class path and links the resources with Debian's aapt into R classes and an apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources: src/main/java less the first-commit files still left out (build/left-out.txt: path<TAB>reason)
rm -rf "$T/app-src"; cp -r src/main/java "$T/app-src"
{ grep -v '^\s*#' "${LEFT_OUT:-build/left-out.txt}" || true; } | cut -f1 | while read -r p; do [ -n "$p" ] && rm -f "$T/app-src/$p"; done

# 2. each AAR's classes (and its libs/*.jar) into the output folder, which every compiler and test sees
mkdir -p "$T/classes" "$T/aars"
# copy-dependencies leaves old files behind: the folder is emptied after each use, so it holds exactly
# the current AARs, and a changed set unpacks anew
CURRENT=$(ls "$T/aar-files" | sort)
if [ "$CURRENT" != "$(cat "$T/aars/.list" 2>/dev/null)" ]; then
  rm -rf "$T/aars"; mkdir -p "$T/aars"
  for f in "$T"/aar-files/*.aar; do
    n=$(basename "$f" .aar); mkdir -p "$T/aars/$n"; unzip -qo "$f" -d "$T/aars/$n"
  done
  for d in "$T"/aars/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
  echo "$CURRENT" > "$T/aars/.list"
fi
rm -rf "$T/aar-files"

# 3. resources: the app's res and each AAR's res, linked against the framework
rm -rf "$T/aar-res" "$T/generated-sources/r"; mkdir -p "$T/aar-res" "$T/generated-sources/r"
ARGS=(); PKGS=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$n"
    # this aapt doesn't know <id name="x"/> in values files
    find "$T/aar-res/$n" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # nor the framework attribute android:lStar (API 31): core's ColorStateListItem loses it here,
    # and its R field is pointed at the styleable's own lStar below
    find "$T/aar-res/$n" -path '*values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    ARGS+=(-S "$T/aar-res/$n")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx 'lantevik.voxradio' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${ARGS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} -I "$FRAMEWORK" -F "$T/resources.ap_"

find "$T/generated-sources/r" -name R.java -exec sed -i 's#^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +

# 4. where Robolectric finds the resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=lantevik.voxradio
PROPS
