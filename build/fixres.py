"""Build step: makes an AAR's res/ readable by Debian's aapt (API 29 framework): drops folders for
API 30 and later, replaces @macro/ references by the macros' values, writes <id> tags as items and
keeps one declaration of an attribute that a styleable lists twice, redeclares no android:
attribute, and lets a layout name an id before the view that declares it."""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):
    m = re.search(r'-v(\d+)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = value


def one_attr_each(styleable):
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', keep, styleable.group(0))


for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(3):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    # android:lStar came with API 31: the styleable reads the library's own lStar attribute instead
    new = new.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', one_attr_each, new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if os.sep + 'layout' in f:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
