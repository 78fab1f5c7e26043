#!/bin/sh
# Starts the app under Robolectric from its launcher (MiApp first, then the launcher intent),
# follows the screens it opens and saves a PNG of each to target/screens/.
set -e
cd "$(dirname "$0")"
mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
