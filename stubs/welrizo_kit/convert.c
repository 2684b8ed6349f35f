/*
 * Stand-in for the welrizo_kit native library: the functions that convert a value they are given.
 * A colour clip's colour (ClipColor, whose colour is the text copied: #RGB, #RRGGBB or #AARRGGBB
 * as Android writes them, rgb()/rgba() or hsl()/hsla()) in hex, RGB, HSL, HSB and CMYK notation;
 * HTML as plain text; a locale tag as one of the app's languages; whether a regular expression
 * compiles (POSIX extended, with the classes filter.c adds); and whether a UTI conforms to another
 * (the rules stubs/uti.h shares with the clipboard stand-in). The clip store (core.c) previews a
 * plain text that is one colour with color_preview.
 */
#define _GNU_SOURCE /* strcasestr */
#include "../uniffi.h"
#include "../uti.h"
#include <regex.h>
#include <stdio.h>

__attribute__((visibility("hidden"))) char *arg_str(RustBuffer b); /* core.c */
__attribute__((visibility("hidden"))) char *posix_pattern(const char *p); /* filter.c */

/* ---- colours: channels 0-255 ---- */
typedef struct { int r, g, b, a; } Rgba;
static const char *skip_sp(const char *s) { while (isspace((unsigned char)*s)) s++; return s; }
static int hexval(int c) { return isdigit(c) ? c - '0' : isxdigit(c) ? tolower(c) - 'a' + 10 : -1; }
static int rnd(double v) { return (int)(v < 0 ? v - 0.5 : v + 0.5); }
static double dmax(double a, double b) { return a > b ? a : b; }
static double dmin(double a, double b) { return a < b ? a : b; }
static int clamp255(double v) { return v < 0 ? 0 : v > 255 ? 255 : rnd(v); }
/* The numbers of a function notation "name(a, b, c[, d])" (commas or spaces between them; a '%'
 * after one is allowed where pct allows it); answers how many, 0 when s is no such text. */
static int fn_args(const char *s, const char *name, double v[4], int pct[4]) {
    size_t k = strlen(name); int n = 0;
    if (strncasecmp(s, name, k)) return 0;
    s = skip_sp(s + k);
    if (*s++ != '(') return 0;
    for (;;) {
        char *end; s = skip_sp(s);
        if (n == 4) return 0;
        v[n] = strtod(s, &end);
        if (end == s) return 0;
        s = end; pct[n] = *s == '%'; if (pct[n]) s++;
        n++; s = skip_sp(s);
        if (*s == ',') { s++; continue; }
        if (*s == ')') break;
        if (!isdigit((unsigned char)*s) && *s != '.' && *s != '-') return 0;
    }
    return *skip_sp(s + 1) ? 0 : n;
}
static double hue_part(double p, double q, double t) {
    if (t < 0) t += 1;
    if (t > 1) t -= 1;
    return t < 1.0 / 6 ? p + (q - p) * 6 * t : t < 0.5 ? q : t < 2.0 / 3 ? p + (q - p) * (2.0 / 3 - t) * 6 : p;
}
/* Reads a colour that is the whole of s (spaces around it aside); 1 when it is one. */
static int color_parse(const char *s, Rgba *c) {
    double v[4]; int pct[4], n;
    s = skip_sp(s);
    if (*s == '#') {
        int d[8], k = 0;
        for (s++; k < 8 && hexval((unsigned char)*s) >= 0; s++) d[k++] = hexval((unsigned char)*s);
        if (*skip_sp(s) || (k != 3 && k != 6 && k != 8)) return 0;
        if (k == 3) { c->r = d[0] * 17; c->g = d[1] * 17; c->b = d[2] * 17; c->a = 255; return 1; }
        int o = k == 8 ? 2 : 0; /* #AARRGGBB */
        c->a = k == 8 ? d[0] * 16 + d[1] : 255;
        c->r = d[o] * 16 + d[o + 1]; c->g = d[o + 2] * 16 + d[o + 3]; c->b = d[o + 4] * 16 + d[o + 5];
        return 1;
    }
    if ((n = fn_args(s, "rgba", v, pct)) || (n = fn_args(s, "rgb", v, pct))) {
        if (n < 3) return 0;
        for (int i = 0; i < 3; i++) if (pct[i]) v[i] *= 2.55;
        c->r = clamp255(v[0]); c->g = clamp255(v[1]); c->b = clamp255(v[2]);
        c->a = n == 4 ? clamp255((pct[3] ? v[3] / 100 : v[3]) * 255) : 255;
        return 1;
    }
    if ((n = fn_args(s, "hsla", v, pct)) || (n = fn_args(s, "hsl", v, pct))) {
        if (n < 3) return 0;
        double h = (v[0] - 360 * (long)(v[0] / 360) + 360) / 360, sat = v[1] / 100, l = v[2] / 100;
        if (h >= 1) h -= 1;
        sat = sat < 0 ? 0 : sat > 1 ? 1 : sat; l = l < 0 ? 0 : l > 1 ? 1 : l;
        double q = l < 0.5 ? l * (1 + sat) : l + sat - l * sat, p = 2 * l - q;
        c->r = clamp255(hue_part(p, q, h + 1.0 / 3) * 255); c->g = clamp255(hue_part(p, q, h) * 255); c->b = clamp255(hue_part(p, q, h - 1.0 / 3) * 255);
        c->a = n == 4 ? clamp255((pct[3] ? v[3] / 100 : v[3]) * 255) : 255;
        return 1;
    }
    return 0;
}
static void hex_of(const Rgba *c, char out[10]) {
    if (c->a == 255) snprintf(out, 10, "#%02X%02X%02X", c->r, c->g, c->b);
    else snprintf(out, 10, "#%02X%02X%02X%02X", c->a, c->r, c->g, c->b);
}
/* Hue in degrees, and max and min of the channels, 0-1. */
static double hue_of(const Rgba *c, double *mx, double *mn) {
    double r = c->r / 255.0, g = c->g / 255.0, b = c->b / 255.0, h;
    *mx = dmax(r, dmax(g, b)); *mn = dmin(r, dmin(g, b));
    double d = *mx - *mn;
    if (d == 0) h = 0;
    else if (*mx == r) { h = (g - b) / d; if (h < 0) h += 6; }
    else if (*mx == g) h = (b - r) / d + 2;
    else h = (r - g) / d + 4;
    return h * 60;
}
static void alpha_of(const Rgba *c, char out[8]) { /* 0-1, at most two decimals */
    snprintf(out, 8, "%.2f", c->a / 255.0);
    for (char *e = out + strlen(out) - 1; *e == '0' || *e == '.'; e--) { int dot = *e == '.'; *e = 0; if (dot) break; }
}
/* The ClipColor {color, titleHex, contentHex} argument: its colour text, else its content colour. */
static int color_arg(RustBuffer b, Rgba *c) {
    R r = r_of(b); char *text = r_str(&r), *title = r_str(&r), *content = r_str(&r);
    int ok = color_parse(text, c) || color_parse(content, c);
    free(text); free(title); free(content); rb_free(b);
    return ok;
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hex(RustBuffer color, RustCallStatus *st) {
    (void)st; Rgba c; char out[10] = "";
    if (color_arg(color, &c)) hex_of(&c, out);
    return rb_str(out);
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_rgb(RustBuffer color, RustCallStatus *st) {
    (void)st; Rgba c; char out[48] = "", a[8];
    if (color_arg(color, &c)) {
        if (c.a == 255) snprintf(out, sizeof out, "rgb(%d, %d, %d)", c.r, c.g, c.b);
        else { alpha_of(&c, a); snprintf(out, sizeof out, "rgba(%d, %d, %d, %s)", c.r, c.g, c.b, a); }
    }
    return rb_str(out);
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hsl(RustBuffer color, RustCallStatus *st) {
    (void)st; Rgba c; char out[48] = "", a[8]; double mx, mn;
    if (color_arg(color, &c)) {
        double h = hue_of(&c, &mx, &mn), l = (mx + mn) / 2, s = mx == mn ? 0 : (mx - mn) / (1 - (2 * l > 1 ? 2 * l - 1 : 1 - 2 * l));
        int hi = rnd(h) % 360, si = rnd(s * 100), li = rnd(l * 100);
        if (c.a == 255) snprintf(out, sizeof out, "hsl(%d, %d%%, %d%%)", hi, si, li);
        else { alpha_of(&c, a); snprintf(out, sizeof out, "hsla(%d, %d%%, %d%%, %s)", hi, si, li, a); }
    }
    return rb_str(out);
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_hsb(RustBuffer color, RustCallStatus *st) {
    (void)st; Rgba c; char out[48] = ""; double mx, mn;
    if (color_arg(color, &c)) {
        double h = hue_of(&c, &mx, &mn);
        snprintf(out, sizeof out, "hsb(%d, %d%%, %d%%)", rnd(h) % 360, rnd(mx == 0 ? 0 : (mx - mn) / mx * 100), rnd(mx * 100));
    }
    return rb_str(out);
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_color_to_cmyk(RustBuffer color, RustCallStatus *st) {
    (void)st; Rgba c; char out[48] = "";
    if (color_arg(color, &c)) {
        double r = c.r / 255.0, g = c.g / 255.0, b = c.b / 255.0, k = 1 - dmax(r, dmax(g, b));
        double cy = k == 1 ? 0 : (1 - r - k) / (1 - k), ma = k == 1 ? 0 : (1 - g - k) / (1 - k), ye = k == 1 ? 0 : (1 - b - k) / (1 - k);
        snprintf(out, sizeof out, "cmyk(%d%%, %d%%, %d%%, %d%%)", rnd(cy * 100), rnd(ma * 100), rnd(ye * 100), rnd(k * 100));
    }
    return rb_str(out);
}
/* Whether the text is one colour; if so, its ClipPreviewItem::Color(ClipColor {color: the text,
 * less the spaces around it, titleHex: black or white, whichever reads on the colour, contentHex:
 * the colour}) is written to w (unless w is NULL). */
__attribute__((visibility("hidden"))) int color_preview(W *w, const char *text) {
    Rgba c; char hex[10];
    if (!color_parse(text, &c)) return 0;
    if (!w) return 1;
    const char *s = skip_sp(text), *e = s + strlen(s);
    while (e > s && isspace((unsigned char)e[-1])) e--;
    hex_of(&c, hex);
    w_i32(w, 6); w_strn(w, s, e - s);
    w_str(w, c.a < 128 || 0.299 * c.r + 0.587 * c.g + 0.114 * c.b > 150 ? "#000000" : "#FFFFFF");
    w_str(w, hex);
    return 1;
}

/* ---- HTML as plain text: the text of its elements, less scripts, styles and comments; a line
 * break, paragraph, heading, list item, table row or block ends a line; runs of spaces are one
 * space; entities (named &amp; &lt; &gt; &quot; &apos; &nbsp;, and numeric) decoded. ---- */
static void w_utf8(W *w, unsigned long cp) {
    char b[4]; int k;
    if (cp < 0x80) { b[0] = (char)cp; k = 1; }
    else if (cp < 0x800) { b[0] = (char)(0xC0 | cp >> 6); b[1] = (char)(0x80 | (cp & 0x3F)); k = 2; }
    else if (cp < 0x10000) { b[0] = (char)(0xE0 | cp >> 12); b[1] = (char)(0x80 | (cp >> 6 & 0x3F)); b[2] = (char)(0x80 | (cp & 0x3F)); k = 3; }
    else { b[0] = (char)(0xF0 | cp >> 18); b[1] = (char)(0x80 | (cp >> 12 & 0x3F)); b[2] = (char)(0x80 | (cp >> 6 & 0x3F)); b[3] = (char)(0x80 | (cp & 0x3F)); k = 4; }
    w_raw(w, b, k);
}
static int tag_is(const char *t, const char *name) { /* t after '<' or "</" */
    size_t k = strlen(name);
    return !strncasecmp(t, name, k) && !isalnum((unsigned char)t[k]);
}
RustBuffer uniffi_welrizo_kit_fn_func_convert_html_to_plain_text(RustBuffer html, RustCallStatus *st) {
    (void)st; char *h = arg_str(html); W w = {0}; int space = 0;
    static const char *blocks[] = { "br", "p", "div", "li", "tr", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "table", "blockquote", "pre" };
    static const struct { const char *name; unsigned long cp; } ents[] = { {"amp", '&'}, {"lt", '<'}, {"gt", '>'}, {"quot", '"'}, {"apos", '\''}, {"nbsp", 0xA0} };
    for (const char *p = h; *p;) {
        if (!strncmp(p, "<!--", 4)) { const char *e = strstr(p, "-->"); p = e ? e + 3 : p + strlen(p); continue; }
        if (*p == '<') {
            const char *t = p + 1 + (p[1] == '/'), *e = strchr(p, '>');
            if (!e) break;
            if (p[1] != '/' && (tag_is(t, "script") || tag_is(t, "style"))) { /* skipped up to its end tag */
                const char *end = strcasestr(e, tag_is(t, "script") ? "</script" : "</style");
                e = end ? strchr(end, '>') : NULL;
                p = e ? e + 1 : p + strlen(p); continue;
            }
            for (size_t i = 0; i < sizeof blocks / sizeof blocks[0]; i++)
                if (tag_is(t, blocks[i])) {
                    while (w.n && w.p[w.n - 1] == ' ') w.n--;
                    if (w.n && w.p[w.n - 1] != '\n') w_raw(&w, "\n", 1);
                    space = 0; break;
                }
            p = e + 1; continue;
        }
        if (isspace((unsigned char)*p)) { space = w.n && w.p[w.n - 1] != '\n'; p++; continue; }
        if (space) { w_raw(&w, " ", 1); space = 0; }
        if (*p == '&') {
            const char *semi = strchr(p, ';'); unsigned long cp = 0; int ok = 0;
            if (semi && semi - p <= 10) {
                if (p[1] == '#') { char *end; cp = p[2] == 'x' || p[2] == 'X' ? strtoul(p + 3, &end, 16) : strtoul(p + 2, &end, 10); ok = end == semi && cp > 0 && cp <= 0x10FFFF; }
                else for (size_t i = 0; i < sizeof ents / sizeof ents[0]; i++)
                    if ((size_t)(semi - p - 1) == strlen(ents[i].name) && !strncmp(p + 1, ents[i].name, semi - p - 1)) { cp = ents[i].cp; ok = 1; }
            }
            if (ok) { w_utf8(&w, cp); p = semi + 1; continue; }
        }
        w_raw(&w, p++, 1);
    }
    while (w.n && (w.p[w.n - 1] == '\n' || w.p[w.n - 1] == ' ')) w.n--;
    w_raw(&w, "", 1);
    RustBuffer out = rb_str((char *)w.p);
    free(w.p); free(h);
    return out;
}

/* get_lang_from_locale(tag) -> Lang? (1-based: DA, DE, EN, ES, FI, FR, IT, JA, KO, NB, NL, SV,
 * ZH_HANS, ZH_HANT): the tag's language ("no" is Norwegian Bokmål); Chinese is traditional with
 * the Hant script or in Taiwan, Hong Kong or Macau, else simplified. Other languages: None. */
RustBuffer uniffi_welrizo_kit_fn_func_get_lang_from_locale(RustBuffer locale, RustCallStatus *st) {
    (void)st; static const char *langs[] = { "da", "de", "en", "es", "fi", "fr", "it", "ja", "ko", "nb", "nl", "sv" };
    char *tag = arg_str(locale); int lang = 0; W w = {0};
    size_t k = strcspn(tag, "-_");
    for (int i = 0; i < 12; i++) if (k == strlen(langs[i]) && !strncasecmp(tag, langs[i], k)) lang = i + 1;
    if (k == 2 && !strncasecmp(tag, "no", 2)) lang = 10;
    if (k == 2 && !strncasecmp(tag, "zh", 2)) {
        lang = 13;
        for (char *part = tag + k; *part; ) {
            part++; size_t n = strcspn(part, "-_");
            if ((n == 4 && !strncasecmp(part, "hant", 4)) || (n == 2 && (!strncasecmp(part, "tw", 2) || !strncasecmp(part, "hk", 2) || !strncasecmp(part, "mo", 2)))) lang = 14;
            if (n == 4 && !strncasecmp(part, "hans", 4)) { lang = 13; break; }
            part += n;
        }
    }
    if (lang) { w_i8(&w, 1); w_i32(&w, lang); } else w_i8(&w, 0);
    free(tag);
    return w_buf(&w);
}

/* Regular expressions: as the clip filter (filter.c) compiles them. */
static int regex_ok(RustBuffer pattern) {
    char *p = arg_str(pattern), *posix = posix_pattern(p); regex_t re;
    int ok = regcomp(&re, posix, REG_EXTENDED | REG_NOSUB) == 0;
    if (ok) regfree(&re);
    free(p); free(posix);
    return ok;
}
int8_t uniffi_welrizo_kit_fn_func_is_regex_valid(RustBuffer pattern, RustCallStatus *st) { (void)st; return (int8_t)regex_ok(pattern); }
void uniffi_welrizo_kit_fn_func_validate_regex(RustBuffer pattern, RustCallStatus *st) {
    if (!regex_ok(pattern)) set_error(st, 30, "invalid regular expression"); /* ClipException.Regex */
}

int8_t uniffi_welrizo_kit_fn_func_uti_conforms_to(RustBuffer uti, RustBuffer parent, RustCallStatus *st) {
    (void)st; char *u = arg_str(uti), *p = arg_str(parent);
    int v = uti_conforms(u, p);
    free(u); free(p);
    return (int8_t)v;
}
