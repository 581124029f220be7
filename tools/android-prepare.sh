#!/bin/bash
# android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE [aapt2|aapt]
# Runs in generate-sources after maven-dependency-plugin:copy-dependencies copied every AAR
# (transitive ones too) to TARGET/aar-files/.
#  0. unpack each AAR to TARGET/aar/<name>/ and patch its res/ (tools/fix-aar-res.pl)
#  1. AAR classes.jar + libs/*.jar -> TARGET/classes (so kotlinc, javac and surefire all see them)
#  2. aapt2 (default) or aapt: merged res of app + all AARs -> TARGET/generated-sources/r/**/R.java
#     (app package + every package whose R is referenced) and TARGET/resources.ap_ (Robolectric's binary
#     resources: compiled manifest, resources.arsc, res/, assets/)
#  3. TARGET/test-classes/com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
BASE=$1; T=$2; PKG=$3; TOOL=${4:-aapt2}
AAR=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MODE=""; [ "$TOOL" = aapt ] && MODE=aapt1
mkdir -p "$AAR" "$T/classes" "$T/test-classes/com/android/tools"

# 0. unpack + patch (only AARs that are new or changed)
for f in "$T"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  if [ ! -f "$d/.done-$TOOL" ] || [ "$f" -nt "$d/.done-$TOOL" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] && perl "$BASE/tools/fix-aar-res.pl" "$d/res" $MODE
    touch "$d/.done-$TOOL"
  fi
done

# 1. classes
for d in "$AAR"/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
done

# 2. resources
# R.java is needed for every package whose R class is referenced: by AAR bytecode ("pkg/R$id") or by
# app sources ("pkg.R" — decompiled code often names library R classes). Never "android" (framework R).
r_refs() {
  for d in "$AAR"/*/; do [ -f "${d}classes.jar" ] && unzip -p "${d}classes.jar"; done \
    | { grep -a -oE '[a-zA-Z_][a-zA-Z0-9_]*(/[a-zA-Z_][a-zA-Z0-9_]*)+/R\$[a-z]+' || true; } | sed -E 's|/R\$.*||; s|/|.|g'
  if [ -d "$T/staged-src" ]; then
    { grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-zA-Z_][a-zA-Z0-9_]*)*\.R\b' --include='*.java' --include='*.kt' "$T/staged-src" || true; } \
      | sed 's/\.R$//'
  fi
}
EXTRA=$(r_refs | sort -u | { grep -vx -e "$PKG" -e android || true; } | paste -sd: -)
EXTRA_ARGS=(); [ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
for d in "$AAR"/*/; do [ -d "${d}assets" ] && ASSETS+=(-A "${d}assets"); done
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
if [ "$TOOL" = aapt2 ]; then
  FLAT=$T/aapt2-flat; mkdir -p "$FLAT"
  OVERLAYS=()
  for d in "$AAR"/*/; do
    [ -d "${d}res" ] || continue
    z="$FLAT/$(basename "$d").zip"
    [ -f "$z" ] && [ "$z" -nt "$d/.done-$TOOL" ] || aapt2 compile --dir "${d}res" -o "$z"
    OVERLAYS+=(-R "$z")
  done
  rm -f "$FLAT/app.zip"; aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
  aapt2 link -o "$T/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    --auto-add-overlay "${OVERLAYS[@]}" -R "$FLAT/app.zip" "${ASSETS[@]}" \
    --java "$GEN" "${EXTRA_ARGS[@]}"
else
  RES=(-S "$BASE/src/main/res"); for d in "$AAR"/*/; do [ -d "${d}res" ] && RES+=(-S "${d}res"); done
  aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${RES[@]}" "${ASSETS[@]}" "${EXTRA_ARGS[@]}" -J "$GEN" -F "$T/resources.ap_"
fi
# androidx.core reads R.styleable.ColorStateListItem_android_lStar on API >= 31: alias it to the app-namespace lStar
for r in $(grep -rl 'ColorStateListItem_lStar' "$GEN"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || \
    sed -i -E 's/^([ \t]*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' "$r"
done

# 3. Robolectric build-system properties
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
