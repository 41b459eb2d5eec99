#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: copies src/main/java into target/app-src and stubs/
# into target/app-stubs, leaving out the files listed in build/pending-sources.txt (not compiling yet).
#   $1 = project basedir, $2 = build directory (target)
set -euo pipefail
BASE=$1; TARGET=$2
rm -rf "$TARGET/app-src" "$TARGET/app-stubs"; mkdir -p "$TARGET/app-stubs"
cp -r "$BASE/src/main/java" "$TARGET/app-src"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$TARGET/app-stubs/"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue ;; esac
  case "$f" in stubs/*) rm -f "$TARGET/app-stubs/${f#stubs/}" ;; *) rm -f "$TARGET/app-src/${f#src/main/java/}" ;; esac
  n=$((n+1))
done < "$BASE/build/pending-sources.txt"
echo "app sources: $(find "$TARGET/app-src" -name '*.kt' -o -name '*.java' | wc -l) files, $n pending"
