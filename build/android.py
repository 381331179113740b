#!/usr/bin/env python3
"""The Android steps of the Maven build (run by pom.xml in generate-sources), for a machine with no
Android SDK: Debian's aapt (aapt1) and framework-res.apk stand in for the SDK's resource tools.

1. Unpacks every AAR of the class path (target/aars.txt): its classes into target/classes, its res/ into
   target/aar/, made readable for aapt1 (which predates some of the resource syntax AARs use now).
2. Links the app's resources with the AARs' (aapt package): target/resources.ap_ (Robolectric reads it),
   the app's R.java and R.txt; navigation graphs go in as xml resources (aapt1 has no navigation type)
   and R.navigation repeats their ids. Each AAR gets its R class with the app's ids, as the Android
   Gradle plugin gives it.
3. Lays out the source set: src/main/java less the files listed in build/excluded-sources.txt.
4. Writes the test config that tells Robolectric where the manifest and the resources are.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.velsavan.zencey'
ATTR = re.compile(r'android:([A-Za-z_]+)')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def framework_symbols():
    """Names of the attrs and colors that framework-res.apk (API 29) has, which aapt1 can resolve."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    attrs = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))
    colors = set(re.findall(r'spec resource 0x0106\w+ android:color/(\w+)', out))
    return attrs, colors


def api_level(dirname):
    m = re.search(r'-v(\d+)(?:-|$)', dirname)
    return int(m.group(1)) if m else 0


def clean_values(text, attrs, colors, macros):
    """Rewrites one AAR values file into what aapt1 accepts."""
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>',
                  lambda m: '<item type="dimen" name="%s" format="float">%s</item>'
                  % (m.group(1), float(m.group(2)) / 100), text)

    def styleable_attr(m):
        name = m.group(1)
        if name in attrs:
            return '<attr name="android:%s"/>' % name
        return '<attr name="android_%s"/>' % name
    text = re.sub(r'<attr\b[^>]*?\bname="android:(\w+)"[^>]*?/>', styleable_attr, text)
    # Style items and values that name framework symbols newer than API 29 are dropped.
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'<item name="[^"]+"[^>]*>\s*@android:color/(\w+)\s*</item>',
                  lambda m: m.group(0) if m.group(1) in colors else '', text)
    text = re.sub(r'<color name="[^"]+"[^>]*>\s*@android:color/(\w+)\s*</color>',
                  lambda m: m.group(0) if m.group(1) in colors else '', text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in attrs else '@null', text)
    return text


def clean_xml(text, attrs, colors, macros):
    """Rewrites one AAR layout, drawable, color or other xml file into what aapt1 accepts."""
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
    text = re.sub(r'@android:color/(\w+)', lambda m: m.group(0) if m.group(1) in colors else '@android:color/black', text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in attrs else '@null', text)
    return text


def unpack_aars(aars, attrs, colors):
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs = []
    r_txts = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(out, 'raw'))
            jars = [os.path.join(out, 'raw', 'classes.jar')]
            libs = os.path.join(out, 'raw', 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # Kotlin finds top-level functions through the META-INF/*.kotlin_module files.
                            if member.endswith('.kotlin_module') or (member.endswith('.class') and not member.startswith('META-INF/')):
                                z.extract(member, classes)
            raw_res = os.path.join(out, 'raw', 'res')
            if os.path.isdir(raw_res):
                macros = {}
                for dirpath, _, files in os.walk(raw_res):
                    for f in files:
                        if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', read(os.path.join(dirpath, f)), re.S):
                                macros[m.group(1)] = m.group(2).strip()
                for d in sorted(os.listdir(raw_res)):
                    if api_level(d) > 29:
                        continue
                    for f in sorted(os.listdir(os.path.join(raw_res, d))):
                        src = os.path.join(raw_res, d, f)
                        dst = os.path.join(out, 'res', d, f)
                        if f.endswith('.xml'):
                            text = read(src)
                            if d.startswith('values'):
                                text = clean_values(text, attrs, colors, macros)
                            else:
                                text = clean_xml(text, attrs, colors, macros)
                            write(dst, text)
                        else:
                            os.makedirs(os.path.dirname(dst), exist_ok=True)
                            shutil.copyfile(src, dst)
            write(stamp, '')
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        manifest = os.path.join(out, 'raw', 'AndroidManifest.xml')
        r_txt = os.path.join(out, 'raw', 'R.txt')
        if os.path.exists(manifest) and os.path.exists(r_txt):
            package = re.search(r'package="([^"]+)"', read(manifest)).group(1)
            r_txts.append((package, r_txt))
    return res_dirs, r_txts


def app_resources():
    """Copies src/main/res for aapt1: navigation graphs become xml resources."""
    out = os.path.join(TARGET, 'res-app')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(BASE, 'src', 'main', 'res')
    graphs = []
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        for f in files:
            text_or_bytes = open(os.path.join(dirpath, f), 'rb').read()
            target_dir = rel
            if rel.split(os.sep)[0].startswith('navigation'):
                target_dir = rel.replace('navigation', 'xml', 1)
                graphs.append(f[:-4])
            if f.endswith('.xml'):
                text_or_bytes = text_or_bytes.replace(b'@navigation/', b'@xml/')
            os.makedirs(os.path.join(out, target_dir), exist_ok=True)
            with open(os.path.join(out, target_dir, f), 'wb') as w:
                w.write(text_or_bytes)
    # Attrs that the AARs' styleables name after framework attrs newer than aapt1's framework.
    write(os.path.join(TARGET, 'res-extra', 'values', 'attrs.xml'),
          '<resources>\n%s</resources>\n' % ''.join(
              '  <attr name="android_%s" format="float|dimension|reference|color|boolean|integer|string|enum|flags"/>\n' % a
              for a in sorted(EXTRA_ATTRS)))
    return out, graphs


EXTRA_ATTRS = set()


def collect_extra_attrs(res_dirs):
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            if os.path.basename(dirpath).startswith('values'):
                for f in files:
                    EXTRA_ATTRS.update(re.findall(r'<attr name="android_(\w+)"', read(os.path.join(dirpath, f))))


def parse_r_txt(path):
    entries = {}
    for line in read(path).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def java_r(package, entries, extra=''):
    types = {}
    for (rtype, name), (jtype, value) in sorted(entries.items()):
        types.setdefault(rtype, []).append('    public static %s %s = %s;\n' % (
            'final int[]' if jtype == 'int[]' else 'final int', name, value))
    body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join(v)) for t, v in sorted(types.items()))
    return 'package %s;\n\npublic final class R {\n%s%s}\n' % (package, body, extra)


def link(app_res, res_dirs, r_txts, graphs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', app_res, '-S', os.path.join(TARGET, 'res-extra')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', TARGET]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    app = parse_r_txt(os.path.join(TARGET, 'R.txt'))
    r_java = os.path.join(gen, *PACKAGE.split('.'), 'R.java')
    navigation = ''.join('    public static final int %s = %s;\n' % (g, app[('xml', g)][1]) for g in sorted(graphs))
    text = read(r_java)
    text = text[:text.rstrip().rfind('}')] + '    public static final class navigation {\n%s    }\n}\n' % navigation
    write(r_java, text)
    done = {PACKAGE, 'ai.pelbetra.sdk.android.visual'}
    for package, r_txt in r_txts:
        if package in done:
            continue
        done.add(package)
        entries = {}
        for key, (jtype, value) in parse_r_txt(r_txt).items():
            rtype, name = key
            entries[key] = app.get(key, (jtype, value))
        write(os.path.join(gen, *package.split('.'), 'R.java'), java_r(package, entries))


def source_set():
    out = os.path.join(TARGET, 'generated-sources', 'app')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(BASE, 'src', 'main', 'java')
    excluded = set()
    for line in read(os.path.join(BASE, 'build', 'excluded-sources.txt')).splitlines():
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in excluded or any(rel.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), dst)


def test_config():
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
              os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
              os.path.join(TARGET, 'resources.ap_'), PACKAGE))


def main():
    aars = [p for p in read(os.path.join(TARGET, 'aars.txt')).strip().split(os.pathsep) if p]
    attrs, colors = framework_symbols()
    res_dirs, r_txts = unpack_aars(aars, attrs, colors)
    collect_extra_attrs(res_dirs)
    app_res, graphs = app_resources()
    link(app_res, res_dirs, r_txts, graphs)
    source_set()
    test_config()


if __name__ == '__main__':
    main()
