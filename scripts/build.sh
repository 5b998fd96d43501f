#!/usr/bin/env bash
# Developer helper: scripts/build.sh NAME GOALS... builds into target-NAME, so that several builds can run at once.
name=$1; shift
cd "$(dirname "$0")/.." && exec mvn -q -o -DbuildDir="target-$name" "$@"
