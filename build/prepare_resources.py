#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

Puts the classes of every AAR dependency into target/classes, links the app's and the
libraries' resources with Debian's aapt2 (ids of the committed R.java pinned through
--stable-ids), writes each library's R class from its R.txt with the linked values, and
fails when a resource that R.java names was given another id.

Usage: prepare_resources.py <basedir> <aar-classpath-file>
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Libraries built on the old support library, and where its classes live in AndroidX (what
# Jetifier does for Gradle builds).
JETIFY_LIBRARIES = ('slidinguppanel-library',)
JETIFY = [(b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/ScrollerCompat', b'androidx/core/widget/ScrollerCompat'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
LSTAR_ID = '0x01010647'  # android.R.attr.lStar in android-all 15


def run(*cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]))


def jetify_class(data):
    """Rewrites the support-library names in a class file's constant pool."""
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def fix_library_res(src, dst):
    """Copies a library's res/ in a form that aapt2 2.19 (API 29) accepts."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            continue
        shutil.copytree(os.path.join(src, d), os.path.join(dst, d))
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def lstar_apk(work):
    """A tiny package 'android' that declares attr lStar, which API 29's framework lacks."""
    res = os.path.join(work, 'lstar', 'res', 'values')
    os.makedirs(res, exist_ok=True)
    open(os.path.join(res, 'attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="%s"/></resources>' % LSTAR_ID)
    manifest = os.path.join(work, 'lstar', 'AndroidManifest.xml')
    open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    run('aapt2', 'compile', '--dir', os.path.join(work, 'lstar', 'res'), '-o', os.path.join(work, 'lstar.zip'))
    apk = os.path.join(work, 'lstar.apk')
    run('aapt2', 'link', '-x', '-o', apk, '--manifest', manifest, os.path.join(work, 'lstar.zip'))
    return apk


def committed_ids(r_java):
    """(type, java name) -> id of the committed R.java; styleables left out."""
    ids, kind = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2), 0) & 0xffffffff
    return ids


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    out = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def write_r_class(package, symbols, final_values, gen_dir):
    by_type = {}
    for kind, rtype, name, _ in symbols:
        key = (rtype, name)
        if key in final_values:
            by_type.setdefault(rtype, []).append((final_values[key][0], name, final_values[key][1]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in sorted(set(by_type[rtype]), key=lambda x: x[1]):
            jtype = 'int[]' if kind == 'int[]' else 'int'
            lines.append('    public static %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen_dir, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    base, cp_file = sys.argv[1], sys.argv[2]
    target = os.path.join(base, 'target')
    work = os.path.join(target, 'aapt')
    classes = os.path.join(target, 'classes')
    gen = os.path.join(target, 'generated-sources', 'aapt')
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)

    aars = [p for p in open(cp_file).read().strip().split(os.pathsep) if p.endswith('.aar')]
    libs = []  # (package, res zip or None, R.txt path or None)
    for aar in aars:
        # the group's last part keeps apart artifacts of one name (com.daimajia's two 'library' 2.4)
        name = os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(aar)))) + '-' + os.path.basename(aar)[:-4]
        out = os.path.join(work, name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(os.path.join(out, 'libs')):
            jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs'))) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
                    if name.startswith(JETIFY_LIBRARIES):
                        for entry in z.namelist():
                            if entry.endswith('.class'):
                                with open(os.path.join(classes, entry), 'wb') as f:
                                    f.write(jetify_class(z.read(entry)))
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res_zip = None
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_zip = os.path.join(work, name + '.res.zip')
            if not os.path.exists(stamp):
                fixed = os.path.join(out, 'res-fixed')
                fix_library_res(os.path.join(out, 'res'), fixed)
                run('aapt2', 'compile', '--dir', fixed, '-o', res_zip)
        open(stamp, 'w').close()
        r_txt = os.path.join(out, 'R.txt')
        libs.append((package, res_zip, r_txt if os.path.exists(r_txt) else None))

    # Stable ids from the committed R.java; style names carry dots in resource tables.
    r_java = os.path.join(base, 'src/main/java/com/velsavia/learnenglish/R.java')
    ids = committed_ids(r_java)
    with open(os.path.join(work, 'ids.txt'), 'w') as f:
        for (rtype, name), value in sorted(ids.items()):
            rname = name.replace('_', '.') if rtype == 'style' else name
            f.write('com.velsavia.learnenglish:%s/%s = 0x%08x\n' % (rtype, rname, value))

    app_zip = os.path.join(work, 'app.res.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run('aapt2', 'compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app_zip)
    java_tmp = os.path.join(work, 'java')
    shutil.rmtree(java_tmp, ignore_errors=True)
    os.makedirs(java_tmp)
    r_txt = os.path.join(target, 'R.txt')
    cmd = ['aapt2', 'link', '-o', os.path.join(target, 'resources.ap_'), '-I', FRAMEWORK, '-I', lstar_apk(work),
           '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'), '--auto-add-overlay',
           '--java', java_tmp, '--non-final-ids', '--output-text-symbols', r_txt,
           '--stable-ids', os.path.join(work, 'ids.txt')]
    for _, res_zip, _ in libs:
        if res_zip:
            cmd += ['-R', res_zip]
    cmd += ['-R', app_zip]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(*cmd)

    final_values = {(rtype, name): (kind, value) for kind, rtype, name, value in read_symbols(r_txt)}
    wrong = ['%s/%s: R.java 0x%08x, linked %s' % (t, n, v, final_values[(t, n)][1])
             for (t, n), v in sorted(ids.items())
             if (t, n) in final_values and int(final_values[(t, n)][1], 16) != v]
    if wrong:
        raise SystemExit('resource ids differ from R.java:\n' + '\n'.join(wrong))

    done = {'com.velsavia.learnenglish'}
    for package, _, lib_r_txt in libs:
        if lib_r_txt and package not in done:
            done.add(package)
            write_r_class(package, read_symbols(lib_r_txt), final_values, gen)


if __name__ == '__main__':
    main()
