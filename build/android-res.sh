#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources):
#  1. unzip each AAR that maven-dependency-plugin copied to target/aar-files (app) and
#     target/aar-test-files (tests only) into target/aar[-test]/<file>/, rewriting the few
#     aapt2-only constructs of their res/ into what aapt (v1) reads (fix_res below);
#  2. unzip every classes.jar (and libs/*.jar) into target/classes resp. target/test-classes,
#     since Maven puts no AAR on a class path;
#  3. run Debian's aapt over the app's res + every AAR's res, linked against the framework
#     table given (Debian's API 29 framework-res.apk, or an android-all <= 14 jar):
#     target/resources.ap_ (binary resources + assets, read by Robolectric) and one R.java,
#     copied under the other app packages and every library package (target/generated-sources/r).
# usage: android-res.sh <basedir> <build dir> <other app packages, colon separated> [framework]
set -euo pipefail
base=$1; target=$2; extra_app=${3:-}
framework=${4:-/usr/share/android-framework-res/framework-res.apk}
# API level of that framework table (versionCode of package 'android')
fw_api=$(aapt dump badging "$framework" 2>/dev/null | sed -n "s/^package: name='android' versionCode='\([0-9]*\)'.*/\1/p" | head -n1)
fw_api=${fw_api:-29}

# aapt2-only syntax in AAR values files, rewritten to what aapt (v1) reads:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> -> <attr name="android:x"/>   (inside declare-styleable)
#  <dimen name="x">30%</dimen>           -> <item name="x" type="dimen">30%</item>
#  "@id/x" in layouts etc. (forward reference)  -> "@+id/x"
#  <macro name="x">v</macro> + "@macro/x"       -> "v"
# Resource dirs for a newer API level than the framework aapt links against (values-v31,
# drawable-v33, ...) name framework resources that table lacks: drop them.
expand_macros() { # <macro name="x">v</macro> (aapt2 only): replace @macro/x by v, drop the macros
  local script; script=$(mktemp)
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" --include='*.xml' \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
    | while IFS=$'\t' read -r n v; do
        v=${v//\\/\\\\}; v=${v//&/\\&}; v=${v//#/\\#}
        printf 's#@macro/%s\\([^A-Za-z0-9_]\\)#%s\\1#g\n' "$n" "$v"
      done > "$script" || true
  if [ -s "$script" ]; then
    grep -rlZ '@macro/' "$1" --include='*.xml' | xargs -0 -r sed -i -f "$script"
    grep -rlZ '@macro/' "$1" --include='*.xml' | xargs -0 -r sed -i -f "$script" || true  # macros naming macros
    find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
  fi
  rm -f "$script"
}

fix_res() {
  local q
  for q in "$1"/*-v[0-9]*; do
    [ -d "$q" ] || continue
    if [ "$(sed -n 's/.*-v\([0-9]*\)$/\1/p' <<<"$q")" -gt "$fw_api" ] 2>/dev/null; then rm -rf "$q"; fi
  done
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-+0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  expand_macros "$1"
}

extract() { # $1 = dir of .aar files, $2 = unpack root, $3 = classes dir
  mkdir -p "$2" "$3/META-INF/aar-classes"
  local aar name d jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$2/$name
    if [ ! -f "$d/.done-api$fw_api" ] || [ "$aar" -nt "$d/.done-api$fw_api" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      if [ -d "$d/res" ]; then fix_res "$d/res"; fi
      touch "$d/.done-api$fw_api"
      rm -f "$3/META-INF/aar-classes/$name"
    fi
    if [ ! -f "$3/META-INF/aar-classes/$name" ]; then
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        # exit code 1 is a warning (an empty classes.jar, as in some vendor AARs)
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$3" || [ $? -eq 1 ]; fi
      done
      touch "$3/META-INF/aar-classes/$name"
    fi
  done
  return 0
}
extract "$target/aar-files" "$target/aar" "$target/classes"
extract "$target/aar-test-files" "$target/aar-test" "$target/test-classes"
# arouter-api 1.5.2 is built on the support library; the original build ran Jetifier over it
if [ -d "$target/classes/com/alibaba/android/arouter" ]; then
  find "$target/classes/com/alibaba/android/arouter" -name '*.class' -print0 | xargs -0 -r perl "$base/build/jetify.pl"
fi

out=$target/generated-sources/r
gen=$target/r-tmp
rm -rf "$gen"; mkdir -p "$gen" "$out"
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -n "$extra_app" ] && extra="$extra_app${extra:+:$extra}"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$gen" \
  -F "$target/resources.ap_"
{ set +x; } 2>/dev/null
# aapt --extra-packages would write the same R.java (with ~80% javadoc) once per package (7 s
# for 40 packages); write it once, drop the comments, copy it under each package name instead.
main_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
main_r=$gen/${main_pkg//.//}/R.java
perl -0777 -pi -e 's{/\*.*?\*/\n?}{}gs' "$main_r"
IFS=: read -r -a all_pkgs <<<"$extra"
for pkg in "${all_pkgs[@]}"; do
  [ -n "$pkg" ] && [ "$pkg" != "$main_pkg" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package $main_pkg;/package $pkg;/" "$main_r" > "$gen/${pkg//.//}/R.java"
done
# replace only R.java files whose text changed, so that javac's stale check sees no change
(cd "$gen" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$gen/$f" "$out/$f"; then mkdir -p "$(dirname "$out/$f")"; cp "$gen/$f" "$out/$f"; fi
done
(cd "$out" && find . -name '*.java') | while read -r f; do [ -f "$gen/$f" ] || rm -f "$out/$f"; done
rm -rf "$gen"
