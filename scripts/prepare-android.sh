#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, gathers the sources
# that are in the build, and has aapt compile the manifest and resources into R classes and a resource apk
# that Robolectric loads.
# Arguments: app package, extra R packages (colon-separated), sources left out (paths under src/main/java).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
app_package=$1
module_packages=$2
excluded=$3
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = main|test, $2 = classes dir
  local kind=$1 classes=$2 aar name dir
  mkdir -p "$classes"
  for aar in "$target/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$kind" = test ] && [ -e "$target/aars/main/$name.aar" ]; then continue; fi
    dir=$target/aars/$kind/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then java "$base/scripts/ResFix.java" "$dir/res"; fi
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; fi
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; fi
    done
  done
  return 0
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# The sources in the build: src/main/java and stubs/, less the first-commit files left out.
rm -rf "$target/src-main" && mkdir -p "$target/src-main"
cp -r "$base/src/main/java/." "$target/src-main/"
if [ -d "$base/stubs" ]; then cp -r "$base/stubs/." "$target/src-main/"; fi
find "$target/src-main" -type f ! -name '*.java' ! -name '*.kt' -delete
for path in $excluded; do rm -rf "${target:?}/src-main/$path"; done

# The app's resources, with values/public.xml pinning the ids that the given R.java files compiled in.
rm -rf "$target/res-app" && mkdir -p "$target/res-app"
cp -r "$base/src/main/res/." "$target/res-app/"
java "$base/scripts/PinIds.java" "$base/src/main/java" "$target/res-app"

# aapt: the app's resources first (they win), then each library's.
res_args=(-S "$target/res-app")
packages=$module_packages
for dir in "$target"/aars/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then packages="$packages:$pkg"; fi
  fi
done
mkdir -p "$target/generated-sources/r" "$target/merged-assets"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$target/merged-assets/"; fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" -A "$target/merged-assets" -J "$target/generated-sources/r" \
  --extra-packages "$(echo "$packages" | tr ':' '\n' | sort -u | grep -v '^$' | paste -sd:)" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/merged-assets
android_custom_package=$app_package
EOF
