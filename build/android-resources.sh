#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   $1 = project basedir, $2 = build directory (target), $3 = highest API level whose
#   qualified resource dirs (values-v31, drawable-v33 ...) are kept (aapt v1 + API 29 framework-res),
#   $4 = android-all jar (optional): its android.R.attr ids newer than API 29 go into a stub
#        "android" package passed as a second -I, so android:lStar & co. resolve with real ids.
# Inputs: target/aar/main-files/*.aar and target/aar/test-files/*.aar (copied by maven-dependency-plugin).
# Outputs: AAR classes in target/classes (+ test-only AARs in target/test-classes),
#          target/generated-sources/r/**/R.java (app + every library package),
#          target/resources.ap_, target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; TARGET=$2; MAXSDK=${3:-29}; ANDROID_ALL_JAR=${4:-}
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip each AAR copied by maven-dependency-plugin into its own directory
for scope in main test; do
  rm -rf "$TARGET/aar/$scope"; mkdir -p "$TARGET/aar/$scope"
  for f in "$TARGET/aar/$scope-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); unzip -qo "$f" -d "$TARGET/aar/$scope/$n"
  done
done

# 1. classes.jar (and libs/*.jar) of each AAR onto the class path
extract_classes() { # $1 = dir of unpacked AARs, $2 = destination class dir
  mkdir -p "$2"
  shopt -s nullglob
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue   # KMP umbrella AARs (lifecycle-runtime 2.8) have no classes.jar
      unzip -qo "$j" -d "$2"   # keeps META-INF/*.kotlin_module (Kotlin top-level functions)
    done
  done
  shopt -u nullglob
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract_classes "$TARGET/aar/main" "$TARGET/classes"
# SmartRefreshLayout's kernel was compiled against the support library: move it to androidx names
python3 "$BASE/build/jetify.py" "$TARGET/classes/com/scwang"
[ -d "$TARGET/aar/test" ] && extract_classes "$TARGET/aar/test" "$TARGET/test-classes"

# 2. resource dirs + library packages
RES_ARGS=(-S "$BASE/src/main/res")
PACKAGES=()
for d in "$TARGET"/aar/main/*/; do
  if [ -d "$d/res" ]; then
    # drop qualifier dirs for API levels aapt's framework-res (API 29) does not know
    for q in "$d"res/*-v[0-9]*; do
      [ -d "$q" ] || continue
      v=$(basename "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$v" ] && [ "$v" -gt "$MAXSDK" ]; then rm -rf "$q"; fi
    done
    # aapt2-isms that aapt v1 rejects:
    #  <id name="x"/>                              -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:x"/>  -> <attr name="android:x"/>  (re-declaring a framework attr)
    #  <dimen name="x">30%</dimen>                  -> <item name="x" type="dimen" format="fraction">30%</item>
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
    #  <macro name="m">value</macro> + "@macro/m" (aapt2-only, material >= 1.7ish) -> value inlined
    if grep -rqs '<macro ' "$d/res"; then
      find "$d/res" -name '*.xml' -print0 | xargs -0 perl -0 -e '
        my %m; my @f = @ARGV;
        for my $f (@f) { local $/; open my $h, "<", $f or next; my $t = <$h>;
          while ($t =~ m{<macro\s+name="([^"]+)"\s*>([^<]*)</macro>}g) { $m{$1} = $2 } }
        for my $f (@f) { local $/; open my $h, "<", $f or next; my $t = <$h>; close $h; my $o = $t;
          $t =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>[^<]*</macro>[ \t]*\n?}{}mg;
          for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
          if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w } }'
    fi
    #  layout/menu/xml forward references "@id/x" (aapt2 creates them) -> "@+id/x"
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "${d%/}/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # packages whose R.java the project keeps in its own tree are not generated again
    [ -n "$p" ] && [ -f "$BASE/src/main/java/${p//.//}/R.java" ] && continue
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && PACKAGES+=("$p")
  fi
done
# own library packages whose R the code reads but whose sources are not in the tree
PACKAGES+=(com.base.commonlibrary com.shuyu.gsyvideoplayer.lib)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

INCLUDES=(-I "$FRAMEWORK")
if [ -n "$ANDROID_ALL_JAR" ] && [ -f "$ANDROID_ALL_JAR" ]; then
  STUB="$TARGET/android-attr-stub"
  if [ ! -f "$STUB/stub.apk" ]; then
    rm -rf "$STUB"; mkdir -p "$STUB/res/values"
    "$AAPT" dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
      | awk '{print $3, $4}' | sort > "$STUB/old.txt"
    javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$attr' | grep -oE 'int [A-Za-z0-9_]+ = [0-9]+' \
      | awk '{printf "0x%08x android:attr/%s\n", $4, $2}' | sort > "$STUB/new.txt"
    { echo '<resources>'
      comm -13 "$STUB/old.txt" "$STUB/new.txt" | awk '{n=$2; sub("android:attr/","",n);
        printf "<attr name=\"%s\"/><public type=\"attr\" name=\"%s\" id=\"%s\"/>\n", n, n, $1}'
      echo '</resources>'; } > "$STUB/res/values/attrs.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
    "$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk"
  fi
  INCLUDES+=(-I "$STUB/stub.apk")
fi

GEN="$TARGET/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${INCLUDES[@]}" \
  "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
set +x

# 3. tell Robolectric (binary resources mode) where the compiled resources are
CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$TARGET/resources.ap_") bytes resources.ap_"
