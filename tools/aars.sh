#!/usr/bin/env bash
# Build step that Maven runs (exec-maven-plugin): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes where kotlinc, javac and surefire look, and links src/main/res with
# the AARs' res through Debian's aapt. It writes the libraries' R classes, the resource apk and
# the test_config.properties that Robolectric reads.
# Usage: aars.sh <project dir> <framework-res.apk>
set -euo pipefail
base=$1 framework=$2
target=$base/target
app=com.lormetro.poetry.turab.spinsher

# $1: folder of .aar files; $2: where their classes go
unpack() {
  for aar in "$1"/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack "$target/aar-main" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt 1 knows neither <id name="x"/> nor attributes newer than API 29 such as android:lStar:
# a cleaned copy of each AAR's res is linked, never the downloaded files.
sources=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  clean=$target/aar-res/$name
  rm -rf "$clean" && mkdir -p "$clean" && cp -r "$dir/res/." "$clean"
  find "$clean" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#\s*android:lStar="[^"]*"##g' \
    -e '/<(item|attr) name="android:lStar"/d' {} +
  sources+=(-S "$clean")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v "^$app$" | sort -u | paste -sd: -)

# --custom-package names a library package, so aapt leaves the app's own R.java alone.
mkdir -p "$target/generated-sources/r" "$target/assets"
aapt package -f -m --auto-add-overlay -I "$framework" -M "$base/src/main/AndroidManifest.xml" \
  "${sources[@]}" -J "$target/generated-sources/r" --custom-package "${extra%%:*}" \
  --extra-packages "${extra#*:}" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=$app
EOF
