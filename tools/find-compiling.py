#!/usr/bin/env python3
"""Finds the main sources that compile as the build compiles them (-implicit:none, sourcepath), by
compiling, leaving out the files with errors (and those naming a left-out class that fails) and
repeating. Run from the project root after `mvn -q process-resources` (R and AAR classes);
--write puts the result in pom.xml's <excludes>."""
import subprocess, re, os, sys, glob
os.makedirs('target', exist_ok=True)
cp = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0] + ':target/classes'
# the pom's compile class path (plain jars), cached in target/cp.txt while pom.xml is unchanged
if not os.path.exists('target/cp.txt') or os.path.getmtime('target/cp.txt') < os.path.getmtime('pom.xml'):
    subprocess.run('mvn -q -o dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null 2>&1 || mvn -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null 2>&1', shell=True)
if os.path.exists('target/cp.txt'):
    cp += ':' + open('target/cp.txt').read().strip()
allf = sorted(subprocess.run("find src/main/java stubs target/generated-sources -name '*.java'", shell=True, capture_output=True, text=True).stdout.split())
excluded = set()
# files with '.N.java' names can never be included as-is if they clash; let javac tell us
srcpath = 'src/main/java:stubs:target/generated-sources/r'
it = 0
while True:
    it += 1
    inc = [f for f in allf if f not in excluded]
    open('target/fc_files.txt', 'w').write('\n'.join(inc))
    r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-implicit:none', '--release', '17',
                        '-encoding', 'UTF-8', '-cp', cp, '-sourcepath', srcpath, '-d', 'target/fc_out', '@target/fc_files.txt'],
                       capture_output=True, text=True)
    errs = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    errs = set(os.path.relpath(e) for e in errs)
    if r.returncode == 0:
        break
    new = errs & set(inc)
    implicit = errs - set(inc)
    if not new and implicit:
        # exclude included files naming the classes of the implicit failing files
        def pkg_of(txt):
            m = re.search(r'^package\s+([\w.]+);', txt, re.M)
            return m.group(1) if m else ''
        targets = []
        for f in implicit:
            t = open(f, encoding='utf-8', errors='replace').read()
            targets.append((pkg_of(t), os.path.basename(f)[:-5]))
        def code(f):
            # comments and string literals name nothing
            t = open(f, encoding='utf-8', errors='replace').read()
            return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', ' ', t, flags=re.S)
        def names(txt, fp, tp, n):
            return re.search(r'\b' + re.escape(n) + r'\b', txt) and (fp == tp or (tp + '.' + n) in txt
                    or re.search(r'^import\s+' + re.escape(tp) + r'\.(' + re.escape(n) + r'|\*)\s*;', txt, re.M))
        # a left-out file that names a failing one fails too when an included file names it
        grew = True
        while grew:
            grew = False
            for f in excluded - implicit:
                txt = code(f)
                if any(names(txt, pkg_of(txt), tp, n) for tp, n in targets):
                    implicit.add(f); grew = True
                    targets.append((pkg_of(txt), os.path.basename(f)[:-5]))
        for f in inc:
            txt = code(f)
            fp = pkg_of(txt)
            for tp, n in targets:
                if not re.search(r'\b' + re.escape(n) + r'\b', txt):
                    continue
                if fp == tp or re.search(r'^import\s+' + re.escape(tp) + r'\.(' + re.escape(n) + r'|\*)\s*;', txt, re.M) \
                        or (tp + '.' + n) in txt:
                    new.add(f); break
    if not new:
        print(r.stderr[-3000:]); sys.exit(1)
    excluded |= new
    print(f'iter {it}: {len(errs)} files with errors, excluded now {len(excluded)}', flush=True)
open('target/excluded.txt', 'w').write('\n'.join(sorted(excluded)))
print('included', len(allf) - len(excluded), 'excluded', len(excluded))
if '--write' in sys.argv:
    ex = sorted(e.replace('src/main/java/', '') for e in excluded if e.startswith('src/main/java/'))
    p = open('pom.xml').read()
    body = ''.join(f'            <exclude>{e}</exclude>\n' for e in ex)
    p = re.sub(r'<excludes>.*?</excludes>', '<excludes>\n' + body + '          </excludes>', p, flags=re.S)
    open('pom.xml', 'w').write(p)
