#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build directory as $1:
# - copies src/main/java to $1/app-src, less the files README.md lists as not in the build;
# - unpacks the AARs that maven-dependency-plugin copied to $1/aars/{main,test}: their classes into
#   $1/classes (test-only ones into $1/test-classes), their res for aapt;
# - makes R for the app and every AAR package with Debian's aapt, and resources.ap_ for Robolectric;
# - writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
app_package=ai.supersub.training.app

rm -rf "$out/app-src" && mkdir -p "$out/app-src"
cp -r "$base/src/main/java/." "$out/app-src/"
sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' "$base/README.md" | while read -r left_out; do
  rm -f "$out/app-src/$left_out"
done

# Kotlin compiler plugins (kotlin-android-extensions, kotlin-parcelize-compiler) are published for
# kotlin-compiler-embeddable; move their IntelliJ class references back for kotlin-compiler (-Xplugin).
plugins="$out/kotlin-plugins"
java -cp "$plugins/asm-9.7.jar:$plugins/asm-commons-9.7.jar" "$base/build/UnshadeKotlinPlugins.java" "$plugins/unshaded" \
  "$plugins"/kotlin-android-extensions-*.jar "$plugins"/kotlin-parcelize-compiler-*.jar

# Compiled classes are made anew each run, so no class of a file left out since stays behind.
rm -rf "$out/classes" "$out/kotlin-classes" "$out/test-classes"
mkdir -p "$out/classes" "$out/test-classes" "$out/aar"
res_args=()
packages=()
for scope in main test; do
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest="$out/aar/$name"
    if [ "$scope" = test ] && [ -e "$out/aars/main/$name.aar" ]; then continue; fi
    classes="$out/classes"
    [ "$scope" = test ] && classes="$out/test-classes"
    if [ ! -e "$dest/.done" ]; then
      rm -rf "$dest" && mkdir -p "$dest"
      (cd "$dest" && jar xf "$aar")
      # aapt v1 rejects <id name="…"/> in values files, and a format given again to a framework attr
      if [ -d "$dest/res" ]; then
        find "$dest/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' \
          -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      fi
      touch "$dest/.done"
    fi
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      if [ -e "$jar" ]; then (cd "$classes" && jar xf "$jar" && rm -f META-INF/MANIFEST.MF); fi
    done
    if [ "$scope" = main ]; then
      [ -d "$dest/res" ] && res_args+=(-S "$dest/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

# Data-binding layouts (root <layout>): what the data-binding compiler does before aapt sees them,
# the <layout> wrapper and its <data> go, and the root view gets the tag "layout/<name>_0" that
# the binding classes and the mapper look for.
rm -rf "$out/res" && cp -r "$base/src/main/res" "$out/res"
python3 - "$out/res" <<'PY'
import os, re, sys
for d, _, files in os.walk(sys.argv[1]):
    if not os.path.basename(d).startswith('layout'):
        continue
    for f in files:
        path = os.path.join(d, f)
        s = open(path, encoding='utf-8').read()
        m = re.search(r'<layout\b([^>]*)>', s)
        if not f.endswith('.xml') or not m:
            continue
        body = s[m.end():s.rindex('</layout>')]
        body = re.sub(r'<data\b[^>]*/>|<data\b.*?</data>', '', body, flags=re.S)
        tag = ' android:tag="layout/%s_0"' % f[:-4]
        body = re.sub(r'<([\w.]+)', lambda r: '<' + r.group(1) + m.group(1) + tag, body, count=1)
        open(path, 'w', encoding='utf-8').write(s[:m.start()] + body.strip() + '\n')
PY

rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
# The app's assets (the Lottie animations it loads by name) go into resources.ap_ as an APK's do.
assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$out/res" "${res_args[@]}" "${assets_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app_package
EOT
