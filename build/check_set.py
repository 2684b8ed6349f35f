#!/usr/bin/env python3
"""Compile-check a set of excluded files against the compiled build set (target/classes; run
`mvn -q compile` once first, and `python3 build/gaps.py` once for target/gaps/cp.txt).

  check_set.py OUT FILE...        compiles the files (paths relative to src/main/java, or @listfile)
  check_set.py --grow OUT FILE... then adds excluded files that declare missing names, to a fixed point
e.g. the App/MainActivity tangle, ~1,500 files that can only land whole (~7 min):
  python3 build/check_set.py --grow target/tangle app/welrizo/v1/App.kt app/welrizo/v1/MainActivity.java
Writes OUT/set.txt (the files), OUT/kotlin.log, OUT/javac.log, OUT/summary.txt (errors per file, most
first) and OUT/missing.txt (missing names -> users, with the excluded file that declares each, if any).
javac errors about classes declared in the set's Kotlin files are dropped when kotlinc fails (kotlinc
writes no classes then), so javac's figures are its own errors only.
"""
import collections, glob, os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from gaps import kotlinc_cp as kcp  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + "/src/main/java"
JH = glob.glob("/usr/lib/jvm/temurin-25-jdk-*")[0]
EXCL = ROOT + "/build/excluded-sources.txt"


def cp():
    return ROOT + "/target/classes:" + open(ROOT + "/target/gaps/cp.txt").read().strip()


KDECL = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|private|abstract|open|sealed|data|final|inline|value|enum|"
                   r"annotation|fun|const|lateinit|suspend|operator|infix|expect|actual|tailrec)\s+)*"
                   r"(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)", re.M)
JDECL = re.compile(r"^(?:public\s+|abstract\s+|final\s+|sealed\s+|non-sealed\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)", re.M)


def excluded():
    out = []
    for l in open(EXCL):
        l = l.strip()
        if l and not l.startswith("#") and not re.search(r"\.\d+\.(java|kt)$", l):
            out.append(l)
    return out


def index(files):
    idx = collections.defaultdict(set)
    for f in files:
        p = os.path.join(SRC, f)
        if not os.path.exists(p):
            continue
        t = open(p, errors="replace").read()
        if f.endswith(".kt"):
            for m in KDECL.finditer(t):
                idx[m.group(1)].add(f)
        else:
            idx[os.path.basename(f)[:-5]].add(f)
            for m in JDECL.finditer(t):
                idx[m.group(1)].add(f)
    return idx


KERR = re.compile(r"^(?:e: file://)?(\S+?\.(?:kt|java)):(\d+):\d+:? error: (.*)$", re.M)
JERR = re.compile(r"^(/\S+\.java):(\d+): error: (.*)$", re.M)
JSYM = re.compile(r"^(/\S+\.java):\d+: error: cannot find symbol\n(?:.*\n){1,2}?\s+symbol:\s+(\w+) ([\w$]+)", re.M)


def run(out, files):
    os.makedirs(out, exist_ok=True)
    files = sorted(set(f for f in files if os.path.exists(os.path.join(SRC, f))))
    open(out + "/set.txt", "w").write("\n".join(files) + "\n")
    kt = [os.path.join(SRC, f) for f in files if f.endswith(".kt")]
    java = [os.path.join(SRC, f) for f in files if f.endswith(".java")]
    kout = out + "/kclasses"
    subprocess.run(["rm", "-rf", kout])
    ktext = ""
    if kt:
        open(out + "/k.args", "w").write("\n".join(kt + java))
        r = subprocess.run([JH + "/bin/java", "-Xss8m", "-Xmx5g", "-cp", kcp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "-no-stdlib", "-nowarn", "-jvm-target", "21", "-Xjvm-default=all", "-module-name", "app",
                            "-Xfriend-paths=" + ROOT + "/target/classes",
                            "-Xnullability-annotations=@android.annotation:warn", "-cp", cp(), "-d", kout, "@" + out + "/k.args"],
                           capture_output=True, text=True, cwd=ROOT)
        ktext = r.stdout + r.stderr
    open(out + "/kotlin.log", "w").write(ktext)
    kerrs = list(KERR.finditer(ktext))
    ktnames = set(index([f for f in files if f.endswith(".kt")]))
    jtext = ""
    if java:
        open(out + "/j.args", "w").write("\n".join(java))
        jcp = cp() + (":" + kout if os.path.isdir(kout) else "")
        try:
            r = subprocess.run([JH + "/bin/javac", "-J-Xmx5g", "--release", "21", "-nowarn", "-Xmaxerrs", "100000", "-proc:none",
                                "-encoding", "UTF-8", "-cp", jcp, "-d", out + "/jclasses", "@" + out + "/j.args"],
                               capture_output=True, text=True, timeout=900)
            jtext = r.stdout + r.stderr
        except subprocess.TimeoutExpired:
            jtext = "javac timed out\n"
    open(out + "/javac.log", "w").write(jtext)
    kfail = bool(kerrs)
    per = collections.Counter()
    missing = collections.defaultdict(set)
    for m in kerrs:
        f = os.path.relpath(os.path.join(ROOT, m.group(1)), SRC)
        per[f] += 1
        u = re.match(r"[Uu]nresolved reference '?(\w+)'?", m.group(3))
        if u:
            missing[u.group(1)].add(f)
        u = re.search(r"[Cc]annot access (?:class )?'?([\w.]+)'?", m.group(3))
        if u:
            missing[u.group(1).split(".")[-1]].add(f)
    skip = set()
    for m in JSYM.finditer(jtext):
        f = os.path.relpath(m.group(1), SRC)
        if kfail and m.group(2) == "class" and m.group(3) in ktnames:
            skip.add((m.start()))
            continue
        missing[m.group(3)].add(f)
    jper = collections.Counter()
    for m in JERR.finditer(jtext):
        if m.start() in skip:
            continue
        jper[os.path.relpath(m.group(1), SRC)] += 1
    idx = index(excluded())
    with open(out + "/summary.txt", "w") as s:
        s.write("kotlinc errors: %d in %d files; javac errors (own): %d in %d files; set %d files\n" % (
            sum(per.values()), len(per), sum(jper.values()), len(jper), len(files)))
        for f, n in (per + jper).most_common():
            s.write("%5d %s\n" % (n, f))
    with open(out + "/missing.txt", "w") as s:
        for name, us in sorted(missing.items(), key=lambda kv: -len(kv[1])):
            d = sorted(idx.get(name, ()))
            s.write("%s\t%d\tdecl: %s\tusers: %s\n" % (name, len(us), " ".join(d) or "-", " ".join(sorted(us))))
    return missing, idx


def main():
    a = sys.argv[1:]
    grow = a[0] == "--grow"
    if grow:
        a = a[1:]
    out, files = a[0], []
    for x in a[1:]:
        files += open(x[1:]).read().split() if x.startswith("@") else [x]
    files = set(files)
    while True:
        missing, idx = run(out, files)
        print(open(out + "/summary.txt").readline().strip(), flush=True)
        if not grow:
            break
        add = set()
        for name in missing:
            for d in idx.get(name, ()):
                if d not in files:
                    add.add(d)
        if not add:
            break
        print("adding %d: %s" % (len(add), " ".join(sorted(add)[:20])), flush=True)
        files |= add


if __name__ == "__main__":
    main()
