/*
 * Stand-in for the welrizo_kit native library: the clip filter manager (ClipFilterManager), which
 * keeps a default action and an ordered list of rules in a JSON file (load_or_default(path) reads
 * it, save writes it) and decides for a clip whether it is kept, kept locally or dropped.
 * A clip takes the action of the first enabled rule that matches it, else the default action. A
 * rule matches when its app list is empty or names the clip's source app (Android package or
 * identifier), and its conditions are empty or one of them matches the clip's text: Regex (POSIX
 * extended, with \d \w \s and their negations), Builtin CAPTCHA (a run of 4 to 8 digits), FileExt
 * (a file entry ending in .ext). KEEP keeps and syncs, KEEP_LOCAL keeps without syncing, DROP drops.
 */
#include "../uniffi.h"
#include <stdio.h>
#include <ctype.h>
#include <regex.h>
#include <strings.h>

typedef struct { int32_t kind; int32_t e; char *s; } Cond;  /* ClipFilterCondition: 1 ClipType, 2 FileExt, 3 Regex, 4 Builtin */
typedef struct { char *id; int32_t action; int napps; char **apps; int nconds; Cond *conds; int8_t disabled; } Rule; /* disabled -1: null */
typedef struct { pthread_mutex_t mu; char *path; int32_t def; int n; Rule *rules; } Filter;
enum { KEEP = 1, DROP = 2, KEEP_LOCAL = 3 };
static const char *ACTIONS[] = { "", "KEEP", "DROP", "KEEP_LOCAL" };
static const char *CONDS[] = { "", "clip_type", "file_ext", "regex", "builtin" };

static void rule_free(Rule *r) {
    free(r->id);
    for (int i = 0; i < r->napps; i++) free(r->apps[i]);
    for (int i = 0; i < r->nconds; i++) free(r->conds[i].s);
    free(r->apps); free(r->conds); memset(r, 0, sizeof *r);
}
static void rule_read(R *b, Rule *r) { /* ClipFilterRule {id, action, apps, conds, disabled?} */
    r->id = r_str(b); r->action = r_i32(b);
    r->napps = r_i32(b); r->apps = calloc(r->napps + 1, sizeof(char *));
    for (int i = 0; i < r->napps; i++) r->apps[i] = r_str(b);
    r->nconds = r_i32(b); r->conds = calloc(r->nconds + 1, sizeof(Cond));
    for (int i = 0; i < r->nconds; i++) {
        Cond *c = &r->conds[i]; c->kind = r_i32(b);
        if (c->kind == 2 || c->kind == 3) c->s = r_str(b); else c->e = r_i32(b);
    }
    r->disabled = r_i8(b) ? r_i8(b) : -1;
}
static void rule_write(W *w, Rule *r) {
    w_str(w, r->id); w_i32(w, r->action);
    w_i32(w, r->napps); for (int i = 0; i < r->napps; i++) w_str(w, r->apps[i]);
    w_i32(w, r->nconds);
    for (int i = 0; i < r->nconds; i++) {
        w_i32(w, r->conds[i].kind);
        if (r->conds[i].kind == 2 || r->conds[i].kind == 3) w_str(w, r->conds[i].s); else w_i32(w, r->conds[i].e);
    }
    if (r->disabled < 0) w_i8(w, 0); else { w_i8(w, 1); w_i8(w, r->disabled); }
}
static Rule *rule_find(Filter *f, const char *id) {
    for (int i = 0; i < f->n; i++) if (!strcmp(f->rules[i].id, id)) return &f->rules[i];
    return NULL;
}
static Filter *filter_of(int64_t h) { return (Filter *)obj_of(h)->data; }
static char *take_str(RustBuffer b) { char *s = malloc(b.len + 1); memcpy(s, b.data, b.len); s[b.len] = 0; rb_free(b); return s; }

/* ---- the JSON file ---- */
static void j_str(FILE *o, const char *s) {
    fputc('"', o);
    for (; *s; s++) {
        if (*s == '"' || *s == '\\') fprintf(o, "\\%c", *s);
        else if (*s == '\n') fputs("\\n", o);
        else if ((unsigned char)*s < 0x20) fprintf(o, "\\u%04x", *s);
        else fputc(*s, o);
    }
    fputc('"', o);
}
static int filter_save(Filter *f) {
    FILE *o = fopen(f->path, "w");
    if (!o) return 0;
    fprintf(o, "{\"default_action\":\"%s\",\"rules\":[", ACTIONS[f->def]);
    for (int i = 0; i < f->n; i++) {
        Rule *r = &f->rules[i];
        fprintf(o, "%s{\"id\":", i ? "," : ""); j_str(o, r->id);
        fprintf(o, ",\"action\":\"%s\",\"apps\":[", ACTIONS[r->action]);
        for (int k = 0; k < r->napps; k++) { if (k) fputc(',', o); j_str(o, r->apps[k]); }
        fputs("],\"conds\":[", o);
        for (int k = 0; k < r->nconds; k++) {
            Cond *c = &r->conds[k];
            fprintf(o, "%s{\"%s\":", k ? "," : "", CONDS[c->kind]);
            if (c->s) j_str(o, c->s); else fprintf(o, "%d", c->e);
            fputc('}', o);
        }
        fprintf(o, "],\"disabled\":%s}", r->disabled < 0 ? "null" : r->disabled ? "true" : "false");
    }
    fputs("]}\n", o);
    return fclose(o) == 0;
}
/* A reader for the file this stand-in writes: strings, numbers, true/false/null, arrays, objects. */
typedef struct { const char *p; } J;
static void j_ws(J *j) { while (*j->p && isspace((unsigned char)*j->p)) j->p++; }
static int j_is(J *j, char c) { j_ws(j); if (*j->p == c) { j->p++; return 1; } return 0; }
static char *j_string(J *j) {
    if (!j_is(j, '"')) return NULL;
    W w = {0};
    while (*j->p && *j->p != '"') {
        char c = *j->p++;
        if (c == '\\' && *j->p) {
            c = *j->p++;
            if (c == 'n') c = '\n';
            else if (c == 'u') { unsigned v = 0; sscanf(j->p, "%4x", &v); j->p += 4; c = (char)v; }
        }
        w_raw(&w, &c, 1);
    }
    if (*j->p) j->p++;
    w_raw(&w, "", 1);
    return (char *)w.p;
}
static int32_t j_action(J *j) {
    char *s = j_string(j); int32_t a = KEEP;
    for (int i = 1; s && i <= 3; i++) if (!strcmp(s, ACTIONS[i])) a = i;
    free(s); return a;
}
static void filter_load(Filter *f) {
    FILE *in = fopen(f->path, "r");
    if (!in) return;
    W w = {0}; char buf[4096]; size_t k;
    while ((k = fread(buf, 1, sizeof buf, in)) > 0) w_raw(&w, buf, k);
    fclose(in); w_raw(&w, "", 1);
    J j = { (const char *)w.p };
    if (!j_is(&j, '{')) { free(w.p); return; }
    do {
        char *key = j_string(&j); if (!key) break;
        j_is(&j, ':');
        if (!strcmp(key, "default_action")) f->def = j_action(&j);
        else if (!strcmp(key, "rules") && j_is(&j, '[')) {
            while (j_is(&j, '{')) {
                f->rules = realloc(f->rules, (f->n + 1) * sizeof(Rule));
                Rule *r = &f->rules[f->n++]; memset(r, 0, sizeof *r); r->action = KEEP; r->disabled = -1;
                do {
                    char *rk = j_string(&j); if (!rk) break;
                    j_is(&j, ':');
                    if (!strcmp(rk, "id")) r->id = j_string(&j);
                    else if (!strcmp(rk, "action")) r->action = j_action(&j);
                    else if (!strcmp(rk, "apps") && j_is(&j, '[')) {
                        char *a;
                        while ((a = j_string(&j))) { r->apps = realloc(r->apps, (r->napps + 1) * sizeof(char *)); r->apps[r->napps++] = a; j_is(&j, ','); }
                        j_is(&j, ']');
                    } else if (!strcmp(rk, "conds") && j_is(&j, '[')) {
                        while (j_is(&j, '{')) {
                            char *ck = j_string(&j); j_is(&j, ':');
                            Cond c = {0};
                            for (int i = 1; ck && i <= 4; i++) if (!strcmp(ck, CONDS[i])) c.kind = i;
                            j_ws(&j);
                            if (*j.p == '"') c.s = j_string(&j); else c.e = (int32_t)strtol(j.p, (char **)&j.p, 10);
                            j_is(&j, '}'); j_is(&j, ',');
                            free(ck);
                            if (c.kind) { r->conds = realloc(r->conds, (r->nconds + 1) * sizeof(Cond)); r->conds[r->nconds++] = c; } else free(c.s);
                        }
                        j_is(&j, ']');
                    } else if (!strcmp(rk, "disabled")) {
                        j_ws(&j);
                        r->disabled = !strncmp(j.p, "true", 4) ? 1 : !strncmp(j.p, "false", 5) ? 0 : -1;
                        while (isalpha((unsigned char)*j.p)) j.p++;
                    }
                    free(rk);
                } while (j_is(&j, ','));
                j_is(&j, '}'); j_is(&j, ',');
                if (!r->id) r->id = strdup("");
            }
            j_is(&j, ']');
        }
        free(key);
    } while (j_is(&j, ','));
    free(w.p);
}

int64_t uniffi_welrizo_kit_fn_constructor_clipfiltermanager_load_or_default(RustBuffer path, RustCallStatus *st) {
    (void)st; Filter *f = calloc(1, sizeof(Filter));
    pthread_mutex_init(&f->mu, NULL); f->path = take_str(path); f->def = KEEP;
    filter_load(f);
    return obj_new(3, f);
}
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_snapshot(int64_t h, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); W w = {0};
    pthread_mutex_lock(&f->mu);
    w_i32(&w, f->def); w_i32(&w, f->n);
    for (int i = 0; i < f->n; i++) rule_write(&w, &f->rules[i]);
    pthread_mutex_unlock(&f->mu);
    return w_buf(&w);
}
void uniffi_welrizo_kit_fn_method_clipfiltermanager_replace_all(int64_t h, RustBuffer settings, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); R r = r_of(settings);
    pthread_mutex_lock(&f->mu);
    for (int i = 0; i < f->n; i++) rule_free(&f->rules[i]);
    f->def = r_i32(&r); f->n = r_i32(&r); if (f->n < 0) f->n = 0;
    f->rules = realloc(f->rules, (f->n + 1) * sizeof(Rule));
    for (int i = 0; i < f->n; i++) rule_read(&r, &f->rules[i]);
    pthread_mutex_unlock(&f->mu);
    rb_free(settings);
}
void uniffi_welrizo_kit_fn_method_clipfiltermanager_set_default_action(int64_t h, RustBuffer action, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); R r = r_of(action);
    pthread_mutex_lock(&f->mu); f->def = r_i32(&r); pthread_mutex_unlock(&f->mu);
    rb_free(action);
}
/* add_rule: a rule whose id is already there takes that rule's place. */
void uniffi_welrizo_kit_fn_method_clipfiltermanager_add_rule(int64_t h, RustBuffer rule, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); R r = r_of(rule); Rule nr;
    rule_read(&r, &nr); rb_free(rule);
    pthread_mutex_lock(&f->mu);
    Rule *old = rule_find(f, nr.id);
    if (old) { rule_free(old); *old = nr; }
    else { f->rules = realloc(f->rules, (f->n + 1) * sizeof(Rule)); f->rules[f->n++] = nr; }
    pthread_mutex_unlock(&f->mu);
}
void uniffi_welrizo_kit_fn_method_clipfiltermanager_update_rule(int64_t h, RustBuffer name, RustBuffer rule, RustCallStatus *st) {
    Filter *f = filter_of(h); char *id = take_str(name); R r = r_of(rule); Rule nr;
    rule_read(&r, &nr); rb_free(rule);
    pthread_mutex_lock(&f->mu);
    Rule *old = rule_find(f, id);
    if (old) { rule_free(old); *old = nr; } else { rule_free(&nr); set_error(st, 1, "rule not found"); }
    pthread_mutex_unlock(&f->mu); free(id);
}
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_get_rule(int64_t h, RustBuffer name, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); char *id = take_str(name); W w = {0};
    pthread_mutex_lock(&f->mu);
    Rule *r = rule_find(f, id);
    if (r) { w_i8(&w, 1); rule_write(&w, r); } else w_i8(&w, 0);
    pthread_mutex_unlock(&f->mu); free(id);
    return w_buf(&w);
}
void uniffi_welrizo_kit_fn_method_clipfiltermanager_remove_rule(int64_t h, RustBuffer name, RustCallStatus *st) {
    (void)st; Filter *f = filter_of(h); char *id = take_str(name);
    pthread_mutex_lock(&f->mu);
    Rule *r = rule_find(f, id);
    if (r) { rule_free(r); memmove(r, r + 1, (f->rules + f->n - r - 1) * sizeof(Rule)); f->n--; }
    pthread_mutex_unlock(&f->mu); free(id);
}
static void set_disabled(int64_t h, RustBuffer name, int disabled, RustCallStatus *st) {
    Filter *f = filter_of(h); char *id = take_str(name);
    pthread_mutex_lock(&f->mu);
    Rule *r = rule_find(f, id);
    if (r) r->disabled = (int8_t)disabled; else set_error(st, 1, "rule not found");
    pthread_mutex_unlock(&f->mu); free(id);
}
void uniffi_welrizo_kit_fn_method_clipfiltermanager_enable_rule(int64_t h, RustBuffer name, RustCallStatus *st) { set_disabled(h, name, 0, st); }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_disable_rule(int64_t h, RustBuffer name, RustCallStatus *st) { set_disabled(h, name, 1, st); }
void uniffi_welrizo_kit_fn_method_clipfiltermanager_save(int64_t h, RustCallStatus *st) {
    Filter *f = filter_of(h);
    pthread_mutex_lock(&f->mu);
    if (!filter_save(f)) set_error(st, 1, "cannot write the filter file");
    pthread_mutex_unlock(&f->mu);
}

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
static char *posix_pattern(const char *p) {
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
static int has_code(const char *t) { /* a run of 4 to 8 digits */
    for (const char *p = t; *p;) {
        if (!isdigit((unsigned char)*p)) { p++; continue; }
        const char *s = p; while (isdigit((unsigned char)*p)) p++;
        if (p - s >= 4 && p - s <= 8) return 1;
    }
    return 0;
}
static int cond_matches(Cond *c, Seen *s) {
    const char *text = (const char *)s->text.p;
    switch (c->kind) {
    case 3: {
        char *pat = posix_pattern(c->s); regex_t re; int m = 0;
        if (regcomp(&re, pat, REG_EXTENDED | REG_NOSUB) == 0) { m = regexec(&re, text, 0, NULL, 0) == 0; regfree(&re); }
        free(pat); return m;
    }
    case 4: return has_code(text);
    case 2:
        for (const char *f = (const char *)s->files.p; *f; f += strlen(f) + 1) {
            size_t a = strlen(f), b = strlen(c->s);
            if (a > b && f[a - b - 1] == '.' && !strcasecmp(f + a - b, c->s)) return 1;
        }
        return 0;
    default: return 0;
    }
}
static int32_t decide(int64_t h, RustBuffer clip) {
    Filter *f = filter_of(h); Seen s = {0};
    seen_read(&s, clip);
    pthread_mutex_lock(&f->mu);
    int32_t action = f->def;
    for (int i = 0; i < f->n; i++) {
        Rule *r = &f->rules[i];
        if (r->disabled == 1) continue;
        int app = r->napps == 0;
        for (int k = 0; k < r->napps && !app; k++)
            app = (s.pkg && !strcmp(r->apps[k], s.pkg)) || (s.ident && !strcmp(r->apps[k], s.ident));
        int cond = r->nconds == 0;
        for (int k = 0; k < r->nconds && !cond; k++) cond = cond_matches(&r->conds[k], &s);
        if (app && cond) { action = r->action; break; }
    }
    pthread_mutex_unlock(&f->mu);
    free(s.pkg); free(s.ident); free(s.text.p); free(s.files.p);
    return action;
}
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_keep(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) != DROP; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_drop(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) == DROP; }
int8_t uniffi_welrizo_kit_fn_method_clipfiltermanager_should_sync(int64_t h, RustBuffer clip, RustCallStatus *st) { (void)st; return decide(h, clip) == KEEP; }
RustBuffer uniffi_welrizo_kit_fn_method_clipfiltermanager_filter(int64_t h, RustBuffer clip, RustCallStatus *st) {
    (void)st; int32_t a = decide(h, clip); W w = {0}; /* ClipFilterResult {keep, sync} */
    w_i8(&w, a != DROP); w_i8(&w, a == KEEP);
    return w_buf(&w);
}
