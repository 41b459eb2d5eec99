#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: copies src/main/java into target/app-src, leaving out
# the first-commit sources listed in build/pending-sources.txt (files that don't compile yet).
#   $1 = project basedir, $2 = build directory (target)
set -euo pipefail
BASE=$1; TARGET=$2
rm -rf "$TARGET/app-src"; mkdir -p "$TARGET"
cp -r "$BASE/src/main/java" "$TARGET/app-src"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue ;; esac
  rm -f "$TARGET/app-src/${f#src/main/java/}"; n=$((n+1))
done < "$BASE/build/pending-sources.txt"
echo "app sources: $(find "$TARGET/app-src" -name '*.kt' -o -name '*.java' | wc -l) files, $n pending"
