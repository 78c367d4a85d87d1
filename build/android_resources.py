#!/usr/bin/env python3
"""The Android part of the Maven build (run in generate-sources).

android_resources.py PROJECT_DIR AARS_DIR TARGET_DIR

- unpacks every AAR that Maven copied to target/aars, and puts its classes (classes.jar, libs/*.jar) into target/classes, so that the
  Kotlin and Java compilers and the tests see them;
- rewrites each AAR's res/ so that Debian's aapt 1 (framework-res of API 29) reads it (see shared/BUILD.md);
- runs aapt over src/main/res and those: R.java for dralalio.launcher and every library package,
  and target/resources.apk;
- writes com/android/tools/test_config.properties (target/android) that tells Robolectric where they are.
"""
import os, re, shutil, subprocess, sys, zipfile

project, aars, target = sys.argv[1:4]
classes = os.path.join(target, 'classes')
res_out = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'aapt')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')


def unpack_classes(aar):
    stamp = os.path.join(aar, '.classes-unpacked')
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar, 'classes.jar')]
    libs = os.path.join(aar, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    open(stamp, 'w').close()


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name == 'android:lStar':
                name, a_text = 'android_lStar', '<attr name="android_lStar" format="float"/>'
            elif name.startswith('android:'):
                a_text = re.sub(r'\s*format="[^"]*"', '', a.group(0))
            else:
                a_text = a.group(0)
            if name in seen:
                return ''
            seen.add(name)
            return a_text
        body = re.sub(r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    text = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text, macros


def rewrite_res(aar):
    src = os.path.join(aar, 'res')
    if not os.path.isdir(src):
        return None
    dst = os.path.join(res_out, os.path.basename(aar))
    if os.path.isdir(dst):
        return dst
    macros = {}
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text, found = rewrite_values(text)
                macros.update(found)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)
    if macros:
        for folder, _, names in os.walk(dst):
            for name in names:
                path = os.path.join(folder, name)
                with open(path, encoding='utf-8', errors='surrogateescape') as f:
                    text = f.read()
                if '@macro/' in text:
                    for key, value in macros.items():
                        text = text.replace('@macro/' + key, value)
                    with open(path, 'w', encoding='utf-8', errors='surrogateescape') as f:
                        f.write(text)
    return dst if os.path.isdir(dst) else None


def package_of(manifest_path):
    with open(manifest_path, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if name.endswith('.aar'):
            unpacked = os.path.join(target, 'aar', name[:-4])
            if not os.path.isdir(unpacked):
                with zipfile.ZipFile(os.path.join(aars, name)) as z:
                    z.extractall(unpacked)
            libraries.append(unpacked)
    res_dirs, packages = [], []
    for aar in libraries:
        unpack_classes(aar)
        res = rewrite_res(aar)
        if res:
            res_dirs.append(res)
        if os.path.isfile(os.path.join(aar, 'AndroidManifest.xml')):
            packages.append(package_of(os.path.join(aar, 'AndroidManifest.xml')))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.apk')
    command = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest]
    own = os.path.join(project, 'src', 'main', 'res')
    for res in ([own] if os.path.isdir(own) else []) + res_dirs:
        command += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['--auto-add-overlay', '-I', framework, '-F', apk]
    packages = sorted(set(packages) - {package_of(manifest)})
    if packages:
        command += ['--extra-packages', ':'.join(packages)]
    subprocess.run(command, check=True)
    config = os.path.join(target, 'android', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, manifest, package_of(manifest)))


main()
