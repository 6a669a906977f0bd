#!/usr/bin/env python3
"""Builds the currency screen's data from currencies.csv (run from the project folder):
src/main/assets/currencyconverter.db (table curremcytable, rows in the CSV's order) and one
placeholder flag per code, src/main/res/drawable/<code>.png, a solid rectangle in a colour of
its own. A code that is a Java keyword (TRY) gets no flag: aapt's R.java could not name it."""
import colorsys, csv, os, sqlite3, struct, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DB = "src/main/assets/currencyconverter.db"
JAVA_KEYWORDS = {"for", "int", "new", "try"}  # the three-letter ones

rows = list(csv.DictReader(open(os.path.join(HERE, "currencies.csv"), encoding="utf-8")))

os.makedirs(os.path.dirname(DB), exist_ok=True)
if os.path.exists(DB):
    os.remove(DB)
db = sqlite3.connect(DB)
db.execute("CREATE TABLE curremcytable (id INTEGER PRIMARY KEY, shortname TEXT, longname TEXT, symbols TEXT)")
db.executemany("INSERT INTO curremcytable VALUES (?, ?, ?, ?)",
               [(i + 1, r["shortname"], r["longname"], r["symbols"]) for i, r in enumerate(rows)])
db.commit()
db.close()


def png(path, rgb, w=48, h=32):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\0" + bytes(rgb) * w for _ in range(h))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


os.makedirs("src/main/res/drawable", exist_ok=True)
for i, r in enumerate(rows):
    name = r["shortname"].lower()
    if name in JAVA_KEYWORDS:
        continue
    hue = (i * 0.618034) % 1.0
    rgb = colorsys.hsv_to_rgb(hue, (0.45, 0.7, 0.95)[i % 3], (0.95, 0.7)[i // 3 % 2])
    png("src/main/res/drawable/%s.png" % name, [int(c * 255) for c in rgb])
print(len(rows), "currencies")
