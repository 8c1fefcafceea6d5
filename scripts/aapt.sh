#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin after the aars are copied): each aar is
# unpacked, its classes go to target/classes, which is on every classpath of the build and the tests, and
# Debian's aapt compiles the app's resources over those of every unpacked aar, writes R for the
# app and for each library package into one id space, and writes the resource apk, with the app's
# assets, that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
aar=target/aar
gen=target/generated-sources/r
res=(-S src/main/res)
pkgs=()
mkdir -p target/classes
for file in "$aar"/*.aar; do
  dir=${file%.aar}/
  rm -rf "$dir" && unzip -qo "$file" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
  done
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  # aapt v1 rejects <id name="x"/> in values files; the same id as an item is accepted.
  { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
