#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the classes of the AARs, and links the app's and the AARs'
# resources with Debian's aapt into <build dir>/resources.ap_ with R in <build dir>/generated-sources/r.
set -euo pipefail
out=$(realpath -m "$1"); framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
app_pkg=com.learn.stocktradinginfo
rdir="$out/generated-sources/r"
mkdir -p "$out/classes" "$out/aar" "$rdir"

# aapt v1 does not take a few forms that newer resource files use
fix_res() {
  rm -rf "$2"; cp -r "$1" "$2"
  find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#"@id/#"@+id/#g'
}

res_args=(); packages=()
mkdir -p "$root/src/main/res"
fix_res "$root/src/main/res" "$out/app-res"
res_args+=(-S "$out/app-res")
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$out/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    [ -d "$dir/res" ] && fix_res "$dir/res" "$dir/res-fixed"
    touch "$dir/.done"
  fi
  [ -d "$dir/res-fixed" ] && res_args+=(-S "$dir/res-fixed")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && packages+=("$pkg")
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" -F "$out/resources.ap_" 2>&1 | { grep -v "nothing matches overlay" || true; }; test "${PIPESTATUS[0]}" -eq 0

# the libraries' code reads its own R: each library package gets an R whose classes extend the app's
app_r="$rdir/${app_pkg//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
kinds=$(grep -o 'public static class [a-z_]*' "$app_r" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$rdir/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app_pkg.R.$k {}"; done
    echo "}"
  } > "$rdir/${pkg//.//}/R.java"
done
