/*
 * Stand-in for the welrizo_kit native library: how the clip filter manager (ClipFilterManager)
 * judges a clip: kept, kept locally or dropped. Its rules and default action are kept by the rule
 * store in core.c (the same store as the other rule managers); this file reads them from the
 * manager's snapshot. A clip takes the action of the first enabled rule that matches it, else the
 * default action. A rule matches when its app list is empty or names the clip's source app
 * (Android package or identifier), and its conditions are empty or one of them matches the clip's
 * text: Regex (POSIX extended, with \d \w \s and their negations), Builtin CAPTCHA (a run of 4 to
 * 8 digits), FileExt (a file entry ending in .ext). KEEP keeps and syncs, KEEP_LOCAL keeps without
 * syncing, DROP drops. The quick input window and collection-open managers decide from their rules
 * here too.
 */
#include "../uniffi.h"
#include <ctype.h>
#include <regex.h>
#include <strings.h>

enum { KEEP = 1, DROP = 2, KEEP_LOCAL = 3 };
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(int64_t h, RustCallStatus *st); /* core.c */
__attribute__((visibility("hidden"))) char *arg_str(RustBuffer b); /* core.c */

/* ---- a clip as the filter sees it: its source app and its text and file names ---- */
typedef struct { char *pkg, *ident; W text; W files; } Seen;
static int is_text_mime(const char *m) { return strstr(m, "text") || strstr(m, "html") || strstr(m, "plain") || strstr(m, "url"); }
static void seen_read(Seen *c, RustBuffer clip) {
    R r = r_of(clip);
    if (r_i8(&r)) { /* ClipSource.app?: ClipApp, Android (variant 4) {name, packageName, identifier} */
        int32_t v = r_i32(&r);
        if (v == 4) { free(r_str(&r)); c->pkg = r_str(&r); c->ident = r_str(&r); }
    }
    r.pos = 0; sch_skip(&r, "@ClipSource;");
    int32_t ni = r_i32(&r);
    for (int i = 0; i < ni && r.pos < r.n; i++) {
        int32_t ne = r_i32(&r);
        for (int e = 0; e < ne && r.pos < r.n; e++) {
            int32_t kind = r_i32(&r); char *mime = r_str(&r);
            if (kind == 1) { /* Data: storage Inline(bytes) | File(asset) */
                if (r_i32(&r) == 1) {
                    int32_t k = r_i32(&r);
                    if (is_text_mime(mime)) { w_raw(&c->text, r.p + r.pos, k); w_raw(&c->text, "\n", 1); }
                    r.pos += k;
                } else sch_skip(&r, "@ClipFileAsset;");
            } else { /* File: asset {ref {id, path, type, size}, actual?} */
                free(r_str(&r)); r_i32(&r); char *path = r_str(&r); r_i32(&r); r_i64(&r);
                sch_skip(&r, "?@ClipFileRef;");
                w_raw(&c->files, path, strlen(path)); w_raw(&c->files, "", 1); free(path);
            }
            free(mime);
        }
    }
    w_raw(&c->text, "", 1); w_raw(&c->files, "", 1);
    rb_free(clip);
}
/* Rust regex classes that POSIX lacks, written as bracket expressions. */
__attribute__((visibility("hidden"))) char *posix_pattern(const char *p) {
    W w = {0};
    for (; *p; p++) {
        const char *rep = NULL;
        if (*p == '\\' && p[1]) {
            switch (p[1]) {
            case 'd': rep = "[0-9]"; break; case 'D': rep = "[^0-9]"; break;
            case 'w': rep = "[[:alnum:]_]"; break; case 'W': rep = "[^[:alnum:]_]"; break;
            case 's': rep = "[[:space:]]"; break; case 'S': rep = "[^[:space:]]"; break;
            }
        }
        if (rep) { w_raw(&w, rep, strlen(rep)); p++; } else w_raw(&w, p, 1);
    }
    w_raw(&w, "", 1);
    return (char *)w.p;
}
/* The first verification code in t, a run of 4 to 8 digits (its end in *end), or NULL; the clip
 * store's text previews (core.c) find their codes with it too. */
__attribute__((visibility("hidden"))) const char *code_at(const char *t, const char **end) {
    for (const char *p = t; *p;) {
        if (!isdigit((unsigned char)*p)) { p++; continue; }
        const char *s = p; while (isdigit((unsigned char)*p)) p++;
        if (p - s >= 4 && p - s <= 8) { *end = p; return s; }
    }
    return NULL;
}
/* A ClipFilterCondition read off r: 1 ClipType, 2 FileExt, 3 Regex, 4 Builtin. */
static int cond_matches(R *r, Seen *s) {
    const char *text = (const char *)s->text.p;
    int32_t kind = r_i32(r); int m = 0; const char *end;
    if (kind != 2 && kind != 3) { r_i32(r); return kind == 4 && code_at(text, &end); }
    char *arg = r_str(r);
    if (kind == 3) {
        char *pat = posix_pattern(arg); regex_t re;
        if (regcomp(&re, pat, REG_EXTENDED | REG_NOSUB) == 0) { m = regexec(&re, text, 0, NULL, 0) == 0; regfree(&re); }
        free(pat);
    } else for (const char *f = (const char *)s->files.p; *f && !m; f += strlen(f) + 1) {
        size_t a = strlen(f), b = strlen(arg);
        m = a > b && f[a - b - 1] == '.' && !strcasecmp(f + a - b, arg);
    }
    free(arg); return m;
}
/* Reads the manager's snapshot (ClipFilterSettings {default, rules}) and gives the clip's action. */
static int32_t decide(int64_t h, RustBuffer clip) {
    Seen s = {0};
    seen_read(&s, clip);
    RustBuffer b = uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(h, NULL); R r = r_of(b);
    int32_t action = r_i32(&r), n = r_i32(&r);
    for (int i = 0; i < n && r.pos < r.n; i++) { /* ClipFilterRule {id, action, apps, conds, disabled?} */
        free(r_str(&r)); int32_t a = r_i32(&r), k = r_i32(&r); int app = k == 0, cond;
        for (; k > 0; k--) { char *x = r_str(&r); app |= (s.pkg && !strcmp(x, s.pkg)) || (s.ident && !strcmp(x, s.ident)); free(x); }
        k = r_i32(&r); cond = k == 0;
        for (; k > 0; k--) if (cond_matches(&r, &s)) cond = 1;
        int disabled = r_i8(&r) && r_i8(&r);
        if (app && cond && !disabled) { action = a; break; }
    }
    rb_free(b); free(s.pkg); free(s.ident); free(s.text.p); free(s.files.p);
    return action;
}
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_keep(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) != DROP; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_drop(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) == DROP; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_sync(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) == KEEP; }
/* The quick input window manager (QuickInputWindowSettings {default_enabled, rules}): a window
 * opens in an app as the first rule of that app (app-wide or for that window) that isn't disabled
 * says, else as the default. */
RustBuffer uniffi_welrizo_kit_fn_method_quickinputwindowmanager_snapshot(int64_t h, RustCallStatus *st); /* core.c */
int8_t uniffi_welrizo_kit_fn_method_quickinputwindowmanager_should_open(int64_t h, RustBuffer app, RustBuffer window, RustCallStatus *st) {
    (void)st; char *a = arg_str(app), *win = arg_str(window);
    RustBuffer b = uniffi_welrizo_kit_fn_method_quickinputwindowmanager_snapshot(h, NULL); R r = r_of(b);
    int8_t open = r_i8(&r); int32_t n = r_i32(&r);
    for (int i = 0; i < n && r.pos < r.n; i++) { /* QuickInputWindowRule {id, app_id, window_id, enabled, disabled?} */
        free(r_str(&r)); char *ra = r_str(&r), *rw = r_str(&r); int8_t enabled = r_i8(&r);
        int disabled = r_i8(&r) && r_i8(&r), hit = !disabled && !strcmp(ra, a) && (!*rw || !strcmp(rw, win));
        free(ra); free(rw);
        if (hit) { open = enabled; break; }
    }
    rb_free(b); free(a); free(win);
    return open != 0;
}
/* The collection-open manager (ClipCollectionOpenSettings {default?, rules}): the collection a quick
 * input opened in an app shows is that of the first rule naming the app that isn't disabled, else
 * the default (None: the history). */
RustBuffer uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_snapshot(int64_t h, RustCallStatus *st); /* core.c */
RustBuffer uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_resolve_collection(int64_t h, RustBuffer app, RustCallStatus *st) {
    (void)st; char *a = arg_str(app);
    RustBuffer b = uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_snapshot(h, NULL); R r = r_of(b);
    int64_t at = r.pos; sch_skip(&r, "?@Collection;"); int64_t end = r.pos; /* the default */
    int32_t n = r_i32(&r);
    for (int i = 0; i < n && r.pos < r.n; i++) { /* ClipCollectionOpenRule {id, collection?, apps, disabled?} */
        free(r_str(&r)); int64_t c = r.pos; sch_skip(&r, "?@Collection;"); int64_t ce = r.pos; int hit = 0;
        for (int32_t k = r_i32(&r); k > 0; k--) { char *x = r_str(&r); hit |= !strcmp(x, a); free(x); }
        int disabled = r_i8(&r) && r_i8(&r);
        if (hit && !disabled) { at = c; end = ce; break; }
    }
    W w = {0}; w_raw(&w, b.data + at, end - at);
    rb_free(b); free(a);
    return w_buf(&w);
}
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_filter(int64_t h, RustBuffer clip, RustCallStatus *st) {
    (void)st; int32_t a = decide(h, clip); W w = {0}; /* ClipFilterResult {keep, sync} */
    w_i8(&w, a != DROP); w_i8(&w, a == KEEP);
    return w_buf(&w);
}
