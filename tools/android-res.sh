#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources. Env: BASEDIR OUT FRAMEWORK_RES EXTRA_PACKAGES,
# MAIN_AARS / TEST_AARS = space-separated AAR files that Maven resolved (compile+runtime / test).
# Maven puts no AAR on a class path, so each AAR's classes.jar is unzipped into target/classes
# (main) or target/test-classes (test). Then Debian's aapt runs once over src/main/res and the
# main AARs' res, writing R.java for the manifest package, EXTRA_PACKAGES and each AAR package
# (all with the same ids), and target/resources.ap_ that Robolectric loads.
set -euo pipefail
gen="$OUT/generated-sources/r"
rm -rf "$OUT/aar" "$gen"; mkdir -p "$OUT/aar" "$gen" "$OUT/classes" "$OUT/test-classes"
res=(-S "$BASEDIR/src/main/res"); pkgs="$EXTRA_PACKAGES"

unpack() { # $1 aar file, $2 classes dir, $3 "res" to hand its resources to aapt
  local d="$OUT/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'; fi
  if [ "$3" = res ] && [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    # Debian's aapt knows neither <id name="x"/> nor android:lStar (API 31)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
}
for a in $MAIN_AARS; do unpack "$a" "$OUT/classes" res; done
for a in $TEST_AARS; do unpack "$a" "$OUT/test-classes" no; done

aapt package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$FRAMEWORK_RES" \
  -J "$gen" -F "$OUT/resources.ap_" --extra-packages "$pkgs"
