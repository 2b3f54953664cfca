#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the classpath, res for aapt), then runs Debian's aapt
# over the app's and the libraries' resources: R classes + the resource apk that Robolectric loads.
# Argument: "stub" (library R classes extend the app R) or "full" (aapt writes each library R whole).
set -euo pipefail
cd "$(dirname "$0")/.."
mode=${1:-stub}
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
stamp_now=$( (cd "$T/aar-files" && ls -l main test 2>/dev/null | awk '{print $5, $NF}') | md5sum | cut -d' ' -f1)
stamp_old=$(cat "$T/aar/.stamp" 2>/dev/null || true)
if [ "$stamp_now" != "$stamp_old" ]; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes"
  mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
  for scope in main test; do
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    for f in "$T/aar-files/$scope"/*.aar; do
      [ -e "$f" ] || continue
      n=$(basename "$f" .aar)
      if [ "$scope" = test ] && [ -e "$T/aar-files/main/$n.aar" ]; then continue; fi
      d="$T/aar/$scope/$n"
      mkdir -p "$d"
      unzip -q -o "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -q -o "$j" -d "$out"
      done
    done
    rm -f "$out/module-info.class" "$out/META-INF/MANIFEST.MF"
    rm -rf "$out/META-INF/versions"
  done
  # aapt v1 rewrites in the unpacked library res (never in ~/.m2)
  for r in "$T"/aar/main/*/res; do
    [ -d "$r" ] || continue
    find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  done
  echo "$stamp_now" > "$T/aar/.stamp"
  rm -f "$T/resources.ap_"
fi

# aapt: when the app's res, the manifest or the assets changed
newest=$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$T/resources.ap_" 2>/dev/null | head -1 || true)
if [ ! -e "$T/resources.ap_" ] || [ -n "$newest" ]; then
  S=(-S src/main/res)
  pk=()
  for d in "$T"/aar/main/*; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
    if [ -s "$d/R.txt" ] && [ -e "$d/AndroidManifest.xml" ]; then
      pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
  rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
  extra=(); [ "$mode" = full ] && extra=(--extra-packages "$(IFS=:; echo "${pk[*]}")")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" "${A[@]}" \
    -J "$T/generated-sources/aapt" "${extra[@]}" -F "$T/resources.ap_"
  if [ "$mode" = stub ]; then
    app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
    appR="$T/generated-sources/aapt/${app//.//}/R.java"
    sed -i 's/public static final class /public static class /' "$appR"
    types=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$appR")
    for p in $(printf '%s\n' "${pk[@]}" | sort -u); do
      [ "$p" = "$app" ] && continue
      dir="$T/generated-sources/aapt/${p//.//}"; mkdir -p "$dir"
      { echo "package $p;"; echo "public final class R {"
        for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
        echo "}"; } > "$dir/R.java"
    done
  fi
  mkdir -p "$T/test-classes/com/android/tools"
  { echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$PWD/$T/resources.ap_"
    echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)"
  } > "$T/test-classes/com/android/tools/test_config.properties"
fi
