/*
 * Stand-in for the clipboard native library (not available here). It builds and reads clip
 * contents and entries in UniFFI's buffer format, the way the bindings' converters read and
 * write them: contents from plain text, HTML, RTF and file paths; entries held in memory, on
 * disk or as files; content ids (a hash of the content's items, the same as welrizo_kit's clip
 * ids); the preferred plain text, HTML or RTF entry of a content; descriptor, path and
 * MIME/UTI/extension queries (the formats and conformance rules of stubs/uti.h); app, device and
 * sender values.
 */
#include "../uniffi.h"
#include <stdio.h>
#include <ctype.h>
#include <time.h>
#include <strings.h>
#include <sys/stat.h>
#include "checksums.h"
#include "../uti.h"

const NamedType uniffi_types[] = {
  {"ClipApp", "<{sss}?@ClipDataStorage;|{ss?ss}?@ClipDataStorage;|{sss}?@ClipDataStorage;|{sss}?@ClipDataStorage;|{sss}?@ClipDataStorage;>"},
  {"ClipContent", "{*@ClipItem;ll?i?s}"},
  {"ClipDataStorage", "<s|@ClipFileAsset;>"},
  {"ClipDevice", "{sssss?*s}"},
  {"ClipEntry", "<@ClipDescriptor;@ClipDataStorage;|@ClipDescriptor;@ClipFileAsset;>"},
  {"ClipDescriptor", "s"},
  {"ClipFileAsset", "{@ClipFileRef;?@ClipFileRef;}"},
  {"ClipFileRef", "{s<s|s>el}"},
  {"ClipItem", "{*@ClipEntry;}"},
  {"ClipSender", "<s|s>"},
  {"ClipSource", "{?@ClipApp;?@ClipDevice;?s?@ClipSender;}"},
};
const int uniffi_ntypes = sizeof uniffi_types / sizeof uniffi_types[0];

UNIFFI_RUNTIME(clipboard)

int32_t ffi_clipboard_uniffi_contract_version(void) { return 30; }

/* ---- helpers ---- */
static char *arg_str(RustBuffer b) { char *s = malloc(b.len + 1); if (b.len) memcpy(s, b.data, b.len); s[b.len] = 0; rb_free(b); return s; }
static RustBuffer ret_str(const char *s) { return rb_str(s ? s : ""); }
static RustBuffer ret_optstr(const char *s) { W w = {0}; w_optstr(&w, s); return w_buf(&w); }
static uint64_t fnv(const uint8_t *p, int64_t n) {
    uint64_t h = 1469598103934665603ULL;
    for (int64_t i = 0; i < n; i++) { h ^= p[i]; h *= 1099511628211ULL; }
    return h;
}
static RustBuffer ret_hash(const uint8_t *p, int64_t n) { char id[17]; snprintf(id, sizeof id, "%016llx", (unsigned long long)fnv(p, n)); return ret_str(id); }
static int64_t now_ms(void) { struct timespec ts; clock_gettime(CLOCK_REALTIME, &ts); return (int64_t)ts.tv_sec * 1000 + ts.tv_nsec / 1000000; }
static const char *ext_of(const char *path) {
    const char *b = strrchr(path, '/'), *d = strrchr(path, '.');
    return d && (!b || d > b + 1) ? d + 1 : NULL;
}
static const char *mime_of_path(const char *path) {
    int i = fmt_find(2, ext_of(path)); return i >= 0 ? FORMATS[i][0] : "application/octet-stream";
}

/* ---- values ---- */
static void w_fileref(W *w, const char *path) { /* ClipFileRef {id, path: OsPath::Unix, type, size} */
    struct stat sb; int ok = stat(path, &sb) == 0;
    w_str(w, path); w_i32(w, 1); w_str(w, path);
    w_i32(w, ok && S_ISDIR(sb.st_mode) ? 3 : 2); w_i64(w, ok ? sb.st_size : 0);
}
static void w_data_entry(W *w, const char *type, const void *d, int64_t n) {
    w_i32(w, 1); w_str(w, type); w_i32(w, 1); w_strn(w, d, n);
}
static void w_file_entry(W *w, const char *type, const char *path) {
    w_i32(w, 2); w_str(w, type); w_fileref(w, path); w_i8(w, 0);
}
static RustBuffer content_of(W *items, int n) { /* Some(ClipContent {items, changeTime, changeCount, types, sourceLanguage}) */
    W w = {0}; w_i8(&w, 1); w_i32(&w, n); w_raw(&w, items->p, items->n);
    w_i64(&w, now_ms()); w_i64(&w, 0); w_i8(&w, 0); w_i8(&w, 0); free(items->p);
    return w_buf(&w);
}
static RustBuffer content_text(RustBuffer b, const char *type) {
    W it = {0}; w_i32(&it, 1); w_data_entry(&it, type, b.data, b.len); rb_free(b);
    return content_of(&it, 1);
}
RustBuffer uniffi_clipboard_fn_func_new_clip_content_from_plain_text(RustBuffer t, RustCallStatus *st) { (void)st; return content_text(t, "text/plain"); }
RustBuffer uniffi_clipboard_fn_func_new_clip_content_from_html(RustBuffer t, RustCallStatus *st) { (void)st; return content_text(t, "text/html"); }
RustBuffer uniffi_clipboard_fn_func_new_clip_content_from_rtf(RustBuffer t, RustCallStatus *st) { (void)st; return content_text(t, "text/rtf"); }
RustBuffer uniffi_clipboard_fn_func_new_clip_content_from_file_path(RustBuffer p, RustCallStatus *st) {
    (void)st; char *path = arg_str(p); W it = {0};
    w_i32(&it, 1); w_file_entry(&it, mime_of_path(path), path); free(path);
    return content_of(&it, 1);
}
RustBuffer uniffi_clipboard_fn_func_new_clip_content_from_file_paths(RustBuffer ps, RustCallStatus *st) {
    (void)st; R r = r_of(ps); int32_t k = r_i32(&r); W it = {0}; int n = 0;
    for (int i = 0; i < k && r.pos < r.n; i++) { char *path = r_str(&r); w_i32(&it, 1); w_file_entry(&it, mime_of_path(path), path); free(path); n++; }
    rb_free(ps);
    if (!n) { free(it.p); return ret_optstr(NULL); }
    return content_of(&it, n);
}
RustBuffer uniffi_clipboard_fn_func_new_data_in_memory_clip_entry(RustBuffer data, RustBuffer type, RustCallStatus *st) {
    (void)st; R r = r_of(data); int32_t k = r_i32(&r); char *t = arg_str(type); W w = {0};
    w_i8(&w, 1); w_data_entry(&w, t, r.p + r.pos, k); free(t); rb_free(data);
    return w_buf(&w);
}
RustBuffer uniffi_clipboard_fn_func_new_data_on_disk_clip_entry(RustBuffer p, RustBuffer type, RustCallStatus *st) {
    (void)st; char *path = arg_str(p), *t = arg_str(type); W w = {0};
    w_i8(&w, 1); w_i32(&w, 1); w_str(&w, t); w_i32(&w, 2); w_fileref(&w, path); w_i8(&w, 0);
    free(path); free(t); return w_buf(&w);
}
RustBuffer uniffi_clipboard_fn_func_new_file_clip_entry(RustBuffer p, RustBuffer type, RustCallStatus *st) {
    (void)st; char *path = arg_str(p), *t = arg_str(type); W w = {0};
    w_i8(&w, 1); w_file_entry(&w, t, path); free(path); free(t); return w_buf(&w);
}
RustBuffer uniffi_clipboard_fn_func_new_file_id_from_path(RustBuffer p, RustCallStatus *st) {
    (void)st; char *path = arg_str(p); RustBuffer b = ret_optstr(*path ? path : NULL); free(path); return b;
}
static RustBuffer app3(RustBuffer id, RustBuffer name) { /* {name, id, identifier} */
    char *i = arg_str(id), *n = arg_str(name); W w = {0}; w_str(&w, n); w_str(&w, i); w_str(&w, i); free(i); free(n); return w_buf(&w);
}
RustBuffer uniffi_clipboard_fn_func_new_android_app(RustBuffer id, RustBuffer name, RustCallStatus *st) { (void)st; return app3(id, name); }
RustBuffer uniffi_clipboard_fn_func_new_ios_app(RustBuffer id, RustBuffer name, RustCallStatus *st) { (void)st; return app3(id, name); }
RustBuffer uniffi_clipboard_fn_func_new_linux_app(RustBuffer id, RustBuffer name, RustCallStatus *st) { (void)st; return app3(id, name); }
RustBuffer uniffi_clipboard_fn_func_new_macos_app(RustBuffer id, RustBuffer name, RustCallStatus *st) { (void)st; return app3(id, name); }
RustBuffer uniffi_clipboard_fn_func_new_windows_app(RustBuffer id, RustBuffer name, RustBuffer sha, RustCallStatus *st) {
    /* {productName, companyName, fileDescription?, identifier} */
    (void)st; char *i = arg_str(id), *n = arg_str(name); W w = {0};
    w_str(&w, n); w_str(&w, ""); w_raw(&w, sha.data, sha.len); w_str(&w, i);
    free(i); free(n); rb_free(sha); return w_buf(&w);
}
static RustBuffer sender(int variant, RustBuffer v) { W w = {0}; w_i32(&w, variant); if (v.data) w_strn(&w, (char *)v.data, v.len); else w_str(&w, ""); rb_free(v); return w_buf(&w); }
static RustBuffer none_buf(void) { RustBuffer b = {0, 0, NULL}; return b; }
RustBuffer uniffi_clipboard_fn_func_new_sms_sender(RustBuffer v, RustCallStatus *st) { (void)st; return sender(1, v); }
RustBuffer uniffi_clipboard_fn_func_new_email_sender(RustBuffer v, RustCallStatus *st) { (void)st; return sender(2, v); }
RustBuffer uniffi_clipboard_fn_func_new_default_sms_sender(RustCallStatus *st) { (void)st; return sender(1, none_buf()); }
RustBuffer uniffi_clipboard_fn_func_new_default_email_sender(RustCallStatus *st) { (void)st; return sender(2, none_buf()); }

/* ---- ids ---- */
static int64_t skip_items(R *r) { sch_skip(r, "*@ClipItem;"); return r->pos; }
RustBuffer uniffi_clipboard_fn_func_get_clip_content_id(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); int64_t e = skip_items(&r); RustBuffer o = ret_hash(b.data, e); rb_free(b); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_id(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); sch_skip(&r, "@ClipSource;"); int64_t s = r.pos, e = skip_items(&r);
    RustBuffer o = ret_hash(b.data + s, e - s); rb_free(b); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_item_id(RustBuffer b, RustCallStatus *st) { (void)st; RustBuffer o = ret_hash(b.data, b.len); rb_free(b); return o; }
RustBuffer uniffi_clipboard_fn_func_get_clip_entry_id(RustBuffer b, RustCallStatus *st) { (void)st; RustBuffer o = ret_hash(b.data, b.len); rb_free(b); return o; }
RustBuffer uniffi_clipboard_fn_func_get_clip_data_id(RustBuffer b, RustCallStatus *st) {
    /* in-memory data: the hash of its bytes, as in welrizo_kit's clip summaries */
    (void)st; R r = r_of(b); char *mime = r_str(&r); RustBuffer o;
    if (r_i32(&r) == 1) { int32_t k = r_i32(&r); o = ret_hash(r.p + r.pos, k); }
    else o = ret_hash((uint8_t *)mime, strlen(mime));
    free(mime); rb_free(b); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_file_id(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); int32_t k = r_i32(&r); r.pos += k; char *id = r_str(&r); RustBuffer o = ret_str(id); free(id); rb_free(b); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_app_id(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); int32_t v = r_i32(&r); char *id;
    if (v == 2) { sch_skip(&r, "ss?s"); id = r_str(&r); } else { sch_skip(&r, "s"); id = r_str(&r); }
    RustBuffer o = ret_str(id); free(id); rb_free(b); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_device_display_name(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); sch_skip(&r, "s"); char *name = r_str(&r), *model = r_str(&r);
    RustBuffer o = ret_str(*name ? name : model); free(name); free(model); rb_free(b); return o;
}
/* ClipFileAsset {ref, actual?}: the actual file if known, else the referenced one. */
static int64_t actual_ref(R *r) {
    int64_t ref = r->pos; sch_skip(r, "@ClipFileRef;");
    return r_i8(r) ? r->pos : ref;
}
RustBuffer uniffi_clipboard_fn_func_get_clip_file_asset_actual_file(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); int64_t p = actual_ref(&r); R q = { b.data, b.len, p }; sch_skip(&q, "@ClipFileRef;");
    W w = {0}; w_i8(&w, 1); w_raw(&w, b.data + p, q.pos - p); rb_free(b); return w_buf(&w);
}
RustBuffer uniffi_clipboard_fn_func_get_clip_file_asset_actual_path(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); R q = { b.data, b.len, actual_ref(&r) }; sch_skip(&q, "s"); r_i32(&q);
    char *path = r_str(&q); RustBuffer o = ret_optstr(path); free(path); rb_free(b); return o;
}

/* ---- preferred entries of a content ---- */
static RustBuffer preferred(RustBuffer b, int (*match)(const char *)) {
    R r = r_of(b); int32_t ni = r_i32(&r); W w = {0};
    for (int i = 0; i < ni && r.pos < r.n; i++) {
        int32_t ne = r_i32(&r);
        for (int j = 0; j < ne && r.pos < r.n; j++) {
            int64_t start = r.pos; r_i32(&r); char *mime = r_str(&r); int ok = match(mime); free(mime);
            r.pos = start; sch_skip(&r, "@ClipEntry;");
            if (ok && r.pos > start && (r_be(&(R){b.data, b.len, start}, 4) == 1)) { w_i8(&w, 1); w_raw(&w, b.data + start, r.pos - start); rb_free(b); return w_buf(&w); }
        }
    }
    rb_free(b); w_i8(&w, 0); return w_buf(&w);
}
static int m_plain(const char *m) { return has(m, "text/plain") || has(m, "plain-text") || has(m, "utf8"); }
static int m_html(const char *m) { return has(m, "html"); }
static int m_rtf(const char *m) { return has(m, "rtf") && !has(m, "rtfd"); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_plain_text_entry(RustBuffer b, RustCallStatus *st) { (void)st; return preferred(b, m_plain); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_html_entry(RustBuffer b, RustCallStatus *st) { (void)st; return preferred(b, m_html); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_rtf_entry(RustBuffer b, RustCallStatus *st) { (void)st; return preferred(b, m_rtf); }
int8_t uniffi_clipboard_fn_func_is_clip_content_only_has_content_id(RustBuffer b, RustCallStatus *st) { (void)st; R r = r_of(b); int e = r_i32(&r) == 0; rb_free(b); return e; }
int8_t uniffi_clipboard_fn_func_is_clip_only_has_content_id(RustBuffer b, RustCallStatus *st) {
    (void)st; R r = r_of(b); sch_skip(&r, "@ClipSource;"); int e = r_i32(&r) == 0; rb_free(b); return e;
}

/* ---- descriptors (a MIME type or UTI) ---- */
#define DESC(name, expr) int8_t uniffi_clipboard_fn_func_##name(RustBuffer b, RustCallStatus *st) { \
    (void)st; R r = r_of(b); char *d = r_str(&r); int v = (expr); free(d); rb_free(b); return (int8_t)(v != 0); }
DESC(is_bmp, has(d, "bmp"))
DESC(is_gif, has(d, "gif"))
DESC(is_heic, has(d, "heic"))
DESC(is_heif, has(d, "heif"))
DESC(is_html, has(d, "html"))
DESC(is_jpeg, has(d, "jpeg") || has(d, "jpg"))
DESC(is_png, has(d, "png"))
DESC(is_rtf, has(d, "rtf") && !has(d, "rtfd"))
DESC(is_rtfd, has(d, "rtfd") && !has(d, "flat-rtfd"))
DESC(is_flat_rtfd, has(d, "flat-rtfd"))
DESC(is_svg, has(d, "svg"))
DESC(is_tiff, has(d, "tiff"))
DESC(is_webp, has(d, "webp"))
DESC(is_url, has(d, "url") || has(d, "uri"))
DESC(is_file_url, has(d, "file-url") || has(d, "uri-list"))
DESC(is_folder, has(d, "folder") || has(d, "directory"))
DESC(is_utf8_text, has(d, "utf8") || has(d, "text/plain"))
DESC(is_data, has(d, "public.data") || has(d, "octet-stream"))
DESC(is_conforms_to_text, conforms_text(d))
DESC(is_conforms_to_plain_text, conforms_plain_text(d))
DESC(is_conforms_to_image, conforms_image(d))
DESC(is_conforms_to_heif, conforms_heif(d))
DESC(is_conforms_to_video, conforms_video(d))
DESC(is_conforms_to_data, conforms_data(d))
int8_t uniffi_clipboard_fn_func_is_type_supported(RustBuffer b, RustCallStatus *st) {
    (void)st; char *t = arg_str(b); int v = fmt_find(0, t) >= 0 || fmt_find(1, t) >= 0; free(t); return (int8_t)v;
}
int8_t uniffi_clipboard_fn_func_is_file_id_equal(RustBuffer a, RustBuffer b, RustCallStatus *st) {
    (void)st; int v = a.len == b.len && !memcmp(a.data, b.data, a.len); rb_free(a); rb_free(b); return (int8_t)v;
}

/* ---- paths: OsPath is Unix(path) or Windows(path) ---- */
static char *path_of(RustBuffer b, int *windows) { R r = r_of(b); int v = r_i32(&r); if (windows) *windows = v == 2; char *p = r_str(&r); rb_free(b); return p; }
static int is_abs(const char *p, int win) { return win ? (isalpha((unsigned char)p[0]) && p[1] == ':') || p[0] == '\\' : p[0] == '/'; }
RustBuffer uniffi_clipboard_fn_func_get_os_path_string(RustBuffer b, RustCallStatus *st) { (void)st; char *p = path_of(b, NULL); RustBuffer o = ret_str(p); free(p); return o; }
int8_t uniffi_clipboard_fn_func_is_os_path_absolute(RustBuffer b, RustCallStatus *st) { (void)st; int w; char *p = path_of(b, &w); int v = is_abs(p, w); free(p); return (int8_t)v; }
int8_t uniffi_clipboard_fn_func_is_os_path_relative(RustBuffer b, RustCallStatus *st) { (void)st; int w; char *p = path_of(b, &w); int v = !is_abs(p, w); free(p); return (int8_t)v; }
RustBuffer uniffi_clipboard_fn_func_get_os_path_absolute_path_string(RustBuffer b, RustBuffer root, RustCallStatus *st) {
    (void)st; int w; char *p = path_of(b, &w), *rt = arg_str(root); RustBuffer o;
    if (is_abs(p, w) || !*rt) o = ret_str(p);
    else { size_t k = strlen(rt); char *j = malloc(k + strlen(p) + 2); sprintf(j, "%s%s%s", rt, rt[k - 1] == '/' || rt[k - 1] == '\\' ? "" : (w ? "\\" : "/"), p); o = ret_str(j); free(j); }
    free(p); free(rt); return o;
}
static const char *base_of(const char *p) { const char *s = strrchr(p, '/'), *t = strrchr(p, '\\'); if (t > s) s = t; return s ? s + 1 : p; }
RustBuffer uniffi_clipboard_fn_func_get_os_path_file_name_string(RustBuffer b, RustCallStatus *st) {
    (void)st; char *p = path_of(b, NULL); const char *n = base_of(p); RustBuffer o = ret_optstr(*n ? n : NULL); free(p); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_os_path_file_stem_string(RustBuffer b, RustCallStatus *st) {
    (void)st; char *p = path_of(b, NULL); char *n = (char *)base_of(p), *d = strrchr(n, '.');
    if (d && d > n) *d = 0;
    RustBuffer o = ret_optstr(*n ? n : NULL); free(p); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_os_path_file_extension_string(RustBuffer b, RustCallStatus *st) {
    (void)st; char *p = path_of(b, NULL); const char *n = base_of(p), *d = strrchr(n, '.');
    RustBuffer o = ret_optstr(d && d > n ? d + 1 : NULL); free(p); return o;
}
RustBuffer uniffi_clipboard_fn_func_get_os_path_clip_descriptor(RustBuffer b, RustCallStatus *st) {
    (void)st; char *p = path_of(b, NULL); const char *e = ext_of(p); int i = fmt_find(2, e);
    RustBuffer o = ret_optstr(i >= 0 ? FORMATS[i][0] : NULL); free(p); return o;
}

/* ---- MIME type, UTI and extension lookups ---- */
static RustBuffer lookup(RustBuffer b, int from, int to) {
    char *v = arg_str(b); int i = fmt_find(from, v); free(v); return ret_optstr(i >= 0 ? FORMATS[i][to] : NULL);
}
RustBuffer uniffi_clipboard_fn_func_get_canonical_mime_type(RustBuffer b, RustCallStatus *st) {
    (void)st; char *v = arg_str(b); int i = fmt_find(0, v);
    if (i < 0) { char *semi = strchr(v, ';'); if (semi) *semi = 0; i = fmt_find(0, v); }
    free(v); return ret_optstr(i >= 0 ? FORMATS[i][0] : NULL);
}
RustBuffer uniffi_clipboard_fn_func_get_preferred_extension_from_mime_type(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 0, 2); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_extension_from_uti(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 1, 2); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_mime_type_from_extension(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 2, 0); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_mime_type_from_uti(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 1, 0); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_uti_from_extension(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 2, 1); }
RustBuffer uniffi_clipboard_fn_func_get_preferred_uti_from_mime_type(RustBuffer b, RustCallStatus *st) { (void)st; return lookup(b, 0, 1); }
RustBuffer uniffi_clipboard_fn_func_get_extensions_from_uti(RustBuffer b, RustCallStatus *st) {
    (void)st; char *v = arg_str(b); int i = fmt_find(1, v); W w = {0}; free(v);
    if (i >= 0) { w_i32(&w, 1); w_str(&w, FORMATS[i][2]); } else w_i32(&w, 0);
    return w_buf(&w);
}
