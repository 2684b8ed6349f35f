/*
 * Stand-in for the welrizo_kit native library (not available here): the part that does real
 * work. The clip store of ClipManager (and TempClipManager) keeps its clips in memory, per
 * manager: add (text, HTML, files), list newest first with pinned clips apart, get by id,
 * search by text (case-insensitive substring), edit (a changed clip is added again under its
 * content id), delete, pin and folders. The rest of the library is in api.c.
 */
#include "../uniffi.h"
#include <stdio.h>
#include <ctype.h>
#include <time.h>

UNIFFI_RUNTIME(welrizo_kit)

int32_t ffi_welrizo_kit_uniffi_contract_version(void) { return 30; }

enum { E_QUERY = 29, E_INVALID = 21 };

typedef struct Item {
    char id[17];
    uint8_t *clip; int64_t clip_len;  /* the clip as the bindings wrote it */
    uint8_t *summary; int64_t sum_len; /* its ClipSummary */
    char *text;                        /* searchable text, lower case */
    char *plain;                       /* first plain text, for the preview */
    uint8_t *files; int64_t files_len; int32_t nfiles; /* its ClipFiles as written, for the preview */
    char *folder;
    int64_t created, updated, pinned;
    struct Item *next;                 /* newest first */
} Item;
typedef struct Folder { char *id, *name, *color; struct Folder *next; } Folder;
typedef struct Store { pthread_mutex_t mu; Item *items; Folder *folders; int seq; char *root; } Store;

static int64_t now_ms(void) {
    struct timespec ts; clock_gettime(CLOCK_REALTIME, &ts);
    return (int64_t)ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}
static uint64_t fnv(const uint8_t *p, int64_t n) {
    uint64_t h = 1469598103934665603ULL;
    for (int64_t i = 0; i < n; i++) { h ^= p[i]; h *= 1099511628211ULL; }
    return h;
}
static char *dupn(const void *s, int64_t n) { char *d = malloc(n + 1); memcpy(d, s, n); d[n] = 0; return d; }
static void lower(char *s) { for (; *s; s++) *s = (char)tolower((unsigned char)*s); }
static void cat(char **acc, const char *s, int64_t n) {
    size_t k = *acc ? strlen(*acc) : 0;
    *acc = realloc(*acc, k + n + 2); memcpy(*acc + k, s, n); (*acc)[k + n] = '\n'; (*acc)[k + n + 1] = 0;
}
static int is_text(const char *mime) {
    return strstr(mime, "text") || strstr(mime, "html") || strstr(mime, "utf8") || strstr(mime, "plain") || strstr(mime, "url");
}

/* Reads a Clip {source, content}; fills the item's id, text and ClipSummary. */
static int parse_clip(Item *it, const uint8_t *p, int64_t n) {
    R r = { p, n, 0 };
    sch_skip(&r, "@ClipSource;");
    int64_t src_end = r.pos, items_start = r.pos;
    W s = {0}; /* ClipContentSummary */
    int32_t ni = r_i32(&r); w_i32(&s, ni);
    for (int i = 0; i < ni && r.pos < n; i++) {
        int32_t ne = r_i32(&r); w_i32(&s, ne);
        for (int j = 0; j < ne && r.pos < n; j++) {
            int32_t kind = r_i32(&r); int64_t entry_start = r.pos;
            char *mime = r_str(&r);
            if (kind == 1) { /* Data: descriptor, storage */
                int32_t st = r_i32(&r); int64_t size = 0; char id[17];
                if (st == 1) {
                    int32_t k = r_i32(&r); const uint8_t *d = p + r.pos; r.pos += k; size = k;
                    snprintf(id, sizeof id, "%016llx", (unsigned long long)fnv(d, k));
                    if (is_text(mime)) { cat(&it->text, (const char *)d, k); if (!it->plain) it->plain = dupn(d, k); }
                } else { sch_skip(&r, "@ClipFileAsset;"); snprintf(id, sizeof id, "%016llx", (unsigned long long)fnv((uint8_t *)mime, strlen(mime))); }
                w_i32(&s, 1); w_str(&s, id); w_str(&s, mime); w_i64(&s, size);
            } else { /* File: descriptor, asset {ref {id, path, type, size}, actual?} */
                char *fid = r_str(&r); r_i32(&r); char *path = r_str(&r); r_i32(&r); int64_t size = r_i64(&r);
                sch_skip(&r, "?@ClipFileRef;");
                it->files = realloc(it->files, it->files_len + (r.pos - entry_start));
                memcpy(it->files + it->files_len, p + entry_start, r.pos - entry_start); it->files_len += r.pos - entry_start; it->nfiles++;
                cat(&it->text, path, strlen(path));
                const char *name = strrchr(path, '/'); name = name ? name + 1 : path;
                w_i32(&s, 2); w_str(&s, fid); w_str(&s, mime); w_i64(&s, size); w_optstr(&s, name);
                free(fid); free(path);
            }
            free(mime);
        }
    }
    int64_t items_end = r.pos;
    int64_t change_time = r_i64(&r), change_count = r_i64(&r);
    sch_skip(&r, "?i");
    char *lang = r_optstr(&r);
    w_i64(&s, change_time); w_i64(&s, change_count); w_optstr(&s, lang); free(lang);
    if (r.pos > n) { free(s.p); return 0; }
    snprintf(it->id, sizeof it->id, "%016llx", (unsigned long long)fnv(p + items_start, items_end - items_start));
    W sum = {0}; /* ClipSummary {id, source, content} */
    w_str(&sum, it->id); w_raw(&sum, p, src_end); w_raw(&sum, s.p, s.n); free(s.p);
    it->summary = sum.p; it->sum_len = sum.n;
    if (!it->text) it->text = calloc(1, 1);
    lower(it->text);
    return 1;
}
static void item_free(Item *it) { free(it->clip); free(it->summary); free(it->text); free(it->plain); free(it->files); free(it->folder); free(it); }

static Store *store_alloc(char *root) {
    Store *s = calloc(1, sizeof(Store)); pthread_mutex_init(&s->mu, NULL); s->root = root;
    return s;
}
static char *arg_str(RustBuffer b);
static int64_t store_new(RustBuffer root) { return obj_new(1, store_alloc(arg_str(root))); }
/* A manager handed out by another call (not built by its constructor) gets its store on first use. */
static Store *store_of(int64_t h) {
    static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
    Obj *o = obj_of(h);
    pthread_mutex_lock(&mu);
    if (!o->data) o->data = store_alloc(strdup(""));
    pthread_mutex_unlock(&mu);
    return (Store *)o->data;
}
static Item **find(Store *s, const char *id) {
    for (Item **pp = &s->items; *pp; pp = &(*pp)->next) if (!strcmp((*pp)->id, id)) return pp;
    return NULL;
}
static Folder *find_folder(Store *s, const char *id) {
    for (Folder *f = s->folders; f; f = f->next) if (!strcmp(f->id, id)) return f;
    return NULL;
}
static char *arg_str(RustBuffer b) { char *s = dupn(b.data, b.len); rb_free(b); return s; }

int64_t uniffi_welrizo_kit_fn_constructor_clipmanager_new(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, int64_t a4, RustBuffer a5, RustCallStatus *st) {
    (void)a4; (void)st; rb_free(a1); rb_free(a2); rb_free(a3); rb_free(a5);
    return store_new(a0);
}
int64_t uniffi_welrizo_kit_fn_constructor_clipmanager_with_index_role(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, int64_t a4, RustBuffer a5, int8_t a6, RustCallStatus *st) {
    (void)a6; return uniffi_welrizo_kit_fn_constructor_clipmanager_new(a0, a1, a2, a3, a4, a5, st);
}
int64_t uniffi_welrizo_kit_fn_constructor_tempclipmanager_new(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustCallStatus *st) {
    (void)st; rb_free(a1); rb_free(a2);
    return store_new(a0);
}

/* upsert: a clip is stored under its content id; the same content again is an update. */
static int64_t upsert(int64_t h, RustBuffer clip) {
    Store *s = store_of(h);
    Item *it = calloc(1, sizeof(Item));
    if (!parse_clip(it, clip.data, clip.len)) { item_free(it); rb_free(clip); return fut_err(E_INVALID, "malformed clip"); }
    it->clip = clip.data; it->clip_len = clip.len;
    pthread_mutex_lock(&s->mu);
    int64_t t = now_ms(); int result = 2; /* INSERTED */
    Item **old = find(s, it->id);
    if (old) {
        Item *o = *old; *old = o->next;
        it->created = o->created; it->pinned = o->pinned; it->folder = o->folder; o->folder = NULL;
        item_free(o); result = 3; /* UPDATED */
    } else it->created = t;
    it->updated = t;
    it->next = s->items; s->items = it;
    W w = {0}; /* UpsertClipResult {bundle {root, summary}, result, time} */
    char *root = malloc(strlen(s->root) + sizeof it->id + 2); sprintf(root, "%s/%s", s->root, it->id);
    w_str(&w, root); free(root); w_raw(&w, it->summary, it->sum_len); w_i32(&w, result); w_i64(&w, t);
    pthread_mutex_unlock(&s->mu);
    return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert(int64_t h, RustBuffer clip) { return upsert(h, clip); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert_with_options(int64_t h, RustBuffer clip, RustBuffer opts) { rb_free(opts); return upsert(h, clip); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_upsert(int64_t h, RustBuffer clip) { return upsert(h, clip); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_upsert_with_options(int64_t h, RustBuffer clip, RustBuffer opts) { rb_free(opts); return upsert(h, clip); }

/* HistoryItem::Clip(ClipHistoryItem {summary, previews, createdAt, updatedAt, pinnedAt?}) of one item. */
static void w_history(W *w, Item *it) {
    w_i32(w, 1);
    w_raw(w, it->summary, it->sum_len);
    if (it->plain) { /* one ClipPreviewItem::PlainText {data, value, segments, bytesRead, bytesTotal, lines, graphemes} */
        int64_t k = strlen(it->plain), lines = 1;
        for (const char *c = it->plain; *c; c++) lines += *c == '\n';
        w_i32(w, 1); w_i32(w, 2);
        w_str(w, "text/plain"); w_i32(w, 1); w_str(w, it->plain);
        w_str(w, it->plain); w_i32(w, 0); w_i64(w, k); w_i64(w, k); w_i64(w, lines); w_i64(w, k);
    } else if (it->nfiles) { /* one ClipPreviewItem::Files of the clip's files */
        w_i32(w, 1); w_i32(w, 5); w_i32(w, it->nfiles); w_raw(w, it->files, it->files_len);
    } else w_i32(w, 0);
    w_i64(w, it->created); w_i64(w, it->updated);
    if (it->pinned) { w_i8(w, 1); w_i64(w, it->pinned); } else w_i8(w, 0);
}
/* DecoratedClip {item, score?, alias?, folder?, tags, snippet, matchedFacets, matchedQueryScopes} of one item. */
static void w_decorated(W *w, Store *s, Item *it) {
    w_history(w, it);
    w_i8(w, 0); w_i8(w, 0); /* score, alias */
    Folder *f = it->folder ? find_folder(s, it->folder) : NULL;
    if (f) { w_i8(w, 1); w_str(w, f->id); w_str(w, f->name); } else w_i8(w, 0);
    w_i32(w, 0); w_i32(w, 0); w_i32(w, 0); w_i32(w, 0); /* tags, snippet, matchedFacets, matchedQueryScopes */
}

/* What a query asks for: the clips of a folder (or of any folder), matching a text, from a
 * position, at most limit of them (0: all), newest first unless asc. */
typedef struct { char *folder; int any_folder, none, asc, pin; char *text, *after; int64_t offset, limit; } Q;
static void q_free(Q *q) { free(q->folder); free(q->text); free(q->after); }
static void q_keyset(Q *q, R *r) { /* KeysetPage {after?, limit, desc} */
    if (r_i8(r)) { r_i64(r); q->after = r_str(r); }
    q->limit = r_i64(r); q->asc = !r_i8(r);
}
/* ClipFilterExpr {mode, groups: [{mode, conds}]}: of its conditions only Pinned {negate} (tag 3)
 * is kept: pin 1 asks for pinned clips only, 2 for unpinned only. */
static void q_filter(Q *q, R *r) {
    r_i32(r);
    for (int32_t g = r_i32(r); g > 0 && r->pos < r->n; g--) {
        r_i32(r);
        for (int32_t c = r_i32(r); c > 0 && r->pos < r->n; c--) {
            if (r_i32(r) == 3) q->pin = r_i8(r) ? 2 : 1;
            else { r->pos -= 4; sch_skip(r, "@FacetCond;"); }
        }
    }
}
static void q_offset(Q *q, R *r) { q->offset = r_i64(r); q->limit = r_i64(r); } /* OffsetPage */
static void q_folders(Q *q, R *r) { /* folderIds?: the first one, or any folder */
    if (r_i8(r)) { int32_t k = r_i32(r); for (int i = 0; i < k; i++) { char *f = r_str(r); if (!q->folder) q->folder = f; else free(f); } }
    if (!q->folder) q->any_folder = 1;
}

static int64_t run_query(Store *s, Q *q) {
    if (q->text) { lower(q->text); if (!*q->text) { free(q->text); q->text = NULL; } }
    pthread_mutex_lock(&s->mu);
    int n = 0; for (Item *it = s->items; it; it = it->next) n++;
    Item **all = calloc(n + 1, sizeof(Item *)); int m = 0;
    for (Item *it = s->items; it && !q->none; it = it->next) {
        if (q->folder && (!it->folder || strcmp(it->folder, q->folder))) continue;
        if (q->any_folder && !it->folder) continue;
        if (q->text && !strstr(it->text, q->text)) continue;
        if ((q->pin == 1 && !it->pinned) || (q->pin == 2 && it->pinned)) continue;
        all[m++] = it;
    }
    if (q->asc) for (int i = 0; i < m / 2; i++) { Item *t = all[i]; all[i] = all[m - 1 - i]; all[m - 1 - i] = t; }
    W items = {0}, pinned = {0}; int ni = 0, np = 0, total = 0, start = 0;
    if (q->after) { start = m; for (int i = 0; i < m; i++) if (!strcmp(all[i]->id, q->after)) start = i + 1; }
    Item *last = NULL; int more = 0; int64_t skipped = 0;
    for (int i = 0; i < m; i++) {
        Item *it = all[i];
        total++;
        if (it->pinned && q->pin != 1) { if (!q->after && !q->offset) { w_decorated(&pinned, s, it); np++; } continue; }
        if (i < start || skipped++ < q->offset) continue;
        if (q->limit && ni >= q->limit) { more = 1; continue; }
        w_decorated(&items, s, it); ni++; last = it;
    }
    W w = {0}; /* ClipQueryPage {items, pinned, total: Exact, nextCursor?} */
    w_i32(&w, ni); w_raw(&w, items.p, items.n);
    w_i32(&w, np); w_raw(&w, pinned.p, pinned.n);
    w_i8(&w, 1); w_i32(&w, 1); w_i64(&w, total);
    if (more && last) { w_i8(&w, 1); w_i64(&w, last->updated); w_str(&w, last->id); } else w_i8(&w, 0);
    pthread_mutex_unlock(&s->mu);
    free(items.p); free(pinned.p); free(all); q_free(q);
    return fut_new(w_buf(&w), 0, NULL);
}

/* ClipQueryRequest {scopes, inFolder?, text?: Raw(query) | Smart {text?, ...}, filter, ranking:
 * Relevance {offset, limit} | Recent {desc, after?, limit}}. */
static int64_t query(int64_t h, RustBuffer req) {
    Q q = {0}; R r = r_of(req);
    sch_skip(&r, "*@ClipScope;");
    q.folder = r_optstr(&r);
    if (r_i8(&r)) {
        if (r_i32(&r) == 1) q.text = r_str(&r);
        else { q.text = r_optstr(&r); r_i8(&r); }
    }
    q_filter(&q, &r);
    if (r_i32(&r) == 1) q_offset(&q, &r);
    else { q.asc = !r_i8(&r); if (r_i8(&r)) { r_i64(&r); q.after = r_str(&r); } q.limit = r_i64(&r); }
    rb_free(req);
    return run_query(store_of(h), &q);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_clips(int64_t h, RustBuffer req) { return query(h, req); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips(int64_t h, RustBuffer req) { return query(h, req); }

/* ClipQueryIntent: Tab(TabIntent) | QuickInput(QuickInputIntent). Aliases are not kept, so
 * asking for them finds nothing. */
static int64_t query_intent(int64_t h, RustBuffer in) {
    Q q = {0}; R r = r_of(in);
    if (r_i32(&r) == 1) {
        switch (r_i32(&r)) {
        case 1: q_filter(&q, &r); q_keyset(&q, &r); break;                      /* BrowseHistory */
        case 2: q_folders(&q, &r); q_filter(&q, &r); q_keyset(&q, &r); break;   /* BrowseFolders */
        case 4: q.text = r_str(&r); q_filter(&q, &r); q_offset(&q, &r); break;  /* SearchHistory */
        case 5: q_folders(&q, &r); q.text = r_str(&r); q_filter(&q, &r); q_offset(&q, &r); break; /* SearchFolders */
        default: q.none = 1;                                                                   /* aliases */
        }
    } else if (r_i32(&r) == 1) { /* QuickInput Search {scopes, keyword, filter, page} */
        sch_skip(&r, "@QuickInputScopeSet;"); q.text = r_str(&r); sch_skip(&r, "@QuickInputFilter;"); q_offset(&q, &r);
    } else { /* QuickInput Browse {scopes, filter, page: Aliases | Keyset} */
        sch_skip(&r, "@QuickInputScopeSet;"); sch_skip(&r, "@QuickInputFilter;");
        if (r_i32(&r) == 2) q_keyset(&q, &r); else q.none = 1;
    }
    rb_free(in);
    return run_query(store_of(h), &q);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent(int64_t h, RustBuffer in) { return query_intent(h, in); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_clips_with_intent(int64_t h, RustBuffer in) { return query_intent(h, in); }

int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id(int64_t h, RustBuffer idb) {
    Store *s = store_of(h); char *id = arg_str(idb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) { W w = {0}; w_raw(&w, (*pp)->clip, (*pp)->clip_len); f = fut_new(w_buf(&w), 0, NULL); }
    else f = fut_err(E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu); free(id);
    return f;
}

static int remove_id(Store *s, const char *id) {
    Item **pp = find(s, id);
    if (!pp) return 0;
    Item *it = *pp; *pp = it->next; item_free(it); return 1;
}
static int64_t delete_one(int64_t h, RustBuffer idb) {
    Store *s = store_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&s->mu); remove_id(s, id); pthread_mutex_unlock(&s->mu);
    free(id); return fut_new(dflt(NULL), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete(int64_t h, RustBuffer id) { return delete_one(h, id); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_delete(int64_t h, RustBuffer id) { return delete_one(h, id); }

/* delete_all(ids, flag): deletes the listed clips, answering the ids it deleted. */
static int64_t delete_many(int64_t h, RustBuffer ids) {
    Store *s = store_of(h); R r = r_of(ids); W w = {0}; int32_t k = r_i32(&r), done = 0;
    w_i32(&w, 0);
    pthread_mutex_lock(&s->mu);
    for (int i = 0; i < k && r.pos < r.n; i++) {
        char *id = r_str(&r);
        if (remove_id(s, id)) { w_str(&w, id); done++; }
        free(id);
    }
    pthread_mutex_unlock(&s->mu);
    for (int i = 0; i < 4; i++) w.p[i] = (uint8_t)(done >> (8 * (3 - i)));
    rb_free(ids); return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_all(int64_t h, RustBuffer ids, int8_t flag) { (void)flag; return delete_many(h, ids); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_delete_all(int64_t h, RustBuffer ids) { int64_t f = delete_many(h, ids); fut_of(f)->buf.len = 0; return f; }

static int64_t clear_all(int64_t h, int unfiled_only) {
    Store *s = store_of(h);
    pthread_mutex_lock(&s->mu);
    for (Item **pp = &s->items; *pp;) {
        Item *it = *pp;
        if (unfiled_only && it->folder) { pp = &it->next; continue; }
        *pp = it->next; item_free(it);
    }
    pthread_mutex_unlock(&s->mu);
    return fut_new(dflt(NULL), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_clear_all(int64_t h) { return clear_all(h, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_clear_all_unfiled(int64_t h) { return clear_all(h, 1); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_clear_all(int64_t h) { return clear_all(h, 0); }

static int64_t set_pin(int64_t h, RustBuffer idb, int pin) {
    Store *s = store_of(h); char *id = arg_str(idb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) { (*pp)->pinned = pin ? now_ms() : 0; f = fut_new(dflt(NULL), 0, NULL); }
    else f = fut_err(E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu); free(id);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_pin(int64_t h, RustBuffer id) { return set_pin(h, id, 1); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_unpin(int64_t h, RustBuffer id) { return set_pin(h, id, 0); }

/* Folders. CollectionFolder {id, name, color?, marker {kind, value?}, items: map id -> true}. */
static void w_folder(W *w, Store *s, Folder *f) {
    w_str(w, f->id); w_str(w, f->name); w_optstr(w, f->color); w_i32(w, 1); w_i8(w, 0);
    int k = 0; for (Item *it = s->items; it; it = it->next) k += it->folder && !strcmp(it->folder, f->id);
    w_i32(w, k);
    for (Item *it = s->items; it; it = it->next) if (it->folder && !strcmp(it->folder, f->id)) { w_str(w, it->id); w_i8(w, 1); }
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_folder(int64_t h, RustBuffer name, RustBuffer color) {
    Store *s = store_of(h); Folder *f = calloc(1, sizeof(Folder)); char id[24]; R r = r_of(color);
    f->name = arg_str(name); f->color = r_optstr(&r); rb_free(color);
    pthread_mutex_lock(&s->mu);
    snprintf(id, sizeof id, "folder-%d", ++s->seq); f->id = strdup(id);
    Folder **pp = &s->folders; while (*pp) pp = &(*pp)->next; *pp = f;
    W w = {0}; w_folder(&w, s, f);
    pthread_mutex_unlock(&s->mu);
    return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_get_all_folders(int64_t h, RustBuffer flag) {
    Store *s = store_of(h); W w = {0}; int k = 0; rb_free(flag);
    pthread_mutex_lock(&s->mu);
    for (Folder *f = s->folders; f; f = f->next) k++;
    w_i32(&w, k);
    for (Folder *f = s->folders; f; f = f->next) w_folder(&w, s, f);
    pthread_mutex_unlock(&s->mu);
    return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_folder_item_counts(int64_t h) {
    Store *s = store_of(h); W w = {0}; int k = 0; /* ClipFolderItemCount {id, name, count} */
    pthread_mutex_lock(&s->mu);
    for (Folder *f = s->folders; f; f = f->next) k++;
    w_i32(&w, k);
    for (Folder *f = s->folders; f; f = f->next) {
        int64_t c = 0; for (Item *it = s->items; it; it = it->next) c += it->folder && !strcmp(it->folder, f->id);
        w_str(&w, f->id); w_str(&w, f->name); w_i64(&w, c);
    }
    pthread_mutex_unlock(&s->mu);
    return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_update_folder(int64_t h, RustBuffer idb, RustBuffer name, RustBuffer color) {
    Store *s = store_of(h); char *id = arg_str(idb), *nn = arg_str(name); R c = r_of(color);
    char *nc = r_optstr(&c); rb_free(color);
    pthread_mutex_lock(&s->mu);
    Folder *f = find_folder(s, id);
    if (f && nn) { free(f->name); f->name = nn; nn = NULL; }
    if (f && nc) { free(f->color); f->color = nc; nc = NULL; }
    pthread_mutex_unlock(&s->mu);
    free(id); free(nn); free(nc);
    return f ? fut_new(dflt(NULL), 0, NULL) : fut_err(E_QUERY, "folder not found");
}
static int64_t delete_folder(int64_t h, RustBuffer idb, int with_items) {
    Store *s = store_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&s->mu);
    for (Folder **pp = &s->folders; *pp; pp = &(*pp)->next)
        if (!strcmp((*pp)->id, id)) { Folder *f = *pp; *pp = f->next; free(f->id); free(f->name); free(f->color); free(f); break; }
    for (Item **pp = &s->items; *pp;) {
        Item *it = *pp;
        if (it->folder && !strcmp(it->folder, id)) {
            if (with_items) { *pp = it->next; item_free(it); continue; }
            free(it->folder); it->folder = NULL;
        }
        pp = &it->next;
    }
    pthread_mutex_unlock(&s->mu); free(id);
    return fut_new(dflt(NULL), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_folder(int64_t h, RustBuffer id) { return delete_folder(h, id, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_folder_with_items(int64_t h, RustBuffer id) { return delete_folder(h, id, 1); }
static void place(Store *s, const char *id, const char *folder) {
    Item **pp = find(s, id);
    if (pp) { free((*pp)->folder); (*pp)->folder = folder ? strdup(folder) : NULL; }
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_place_item_to_folder(int64_t h, RustBuffer idb, RustBuffer fb) {
    Store *s = store_of(h); char *id = arg_str(idb), *folder = arg_str(fb);
    pthread_mutex_lock(&s->mu);
    int ok = find_folder(s, folder) != NULL;
    if (ok) place(s, id, folder);
    pthread_mutex_unlock(&s->mu); free(id); free(folder);
    return ok ? fut_new(dflt(NULL), 0, NULL) : fut_err(E_QUERY, "folder not found");
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_place_items_to_folder(int64_t h, RustBuffer ids, RustBuffer fb) {
    Store *s = store_of(h); char *folder = arg_str(fb); R r = r_of(ids); int32_t k = r_i32(&r);
    pthread_mutex_lock(&s->mu);
    int ok = find_folder(s, folder) != NULL;
    for (int i = 0; ok && i < k && r.pos < r.n; i++) { char *id = r_str(&r); place(s, id, folder); free(id); }
    pthread_mutex_unlock(&s->mu); free(folder); rb_free(ids);
    return ok ? fut_new(dflt(NULL), 0, NULL) : fut_err(E_QUERY, "folder not found");
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_remove_item_from_folder(int64_t h, RustBuffer idb) {
    Store *s = store_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&s->mu); place(s, id, NULL); pthread_mutex_unlock(&s->mu);
    free(id); return fut_new(dflt(NULL), 0, NULL);
}

/* list_items(filter, sort, cursor, limit) -> ItemPage {rows, totalCount, totalBytes, hasUnaccounted,
 * unaccountedCount, next}; rows are ItemRow {id, kind, previewType?, sourceAppId?, byteSize,
 * updatedAt, pinned}, newest first. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_list_items(int64_t h, RustBuffer filter, RustBuffer sort, RustBuffer cursor, int64_t limit) {
    Store *s = store_of(h); W rows = {0}; int64_t n = 0, total = 0, bytes = 0;
    rb_free(filter); rb_free(sort); rb_free(cursor);
    pthread_mutex_lock(&s->mu);
    for (Item *it = s->items; it; it = it->next) {
        total++; bytes += it->clip_len;
        if (limit && n >= limit) continue;
        w_str(&rows, it->id); w_i32(&rows, 1); w_optstr(&rows, it->plain ? "text" : NULL); w_i8(&rows, 0);
        w_i64(&rows, it->clip_len); w_i64(&rows, it->updated); w_i8(&rows, it->pinned != 0); n++;
    }
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    w_i32(&w, (int32_t)n); w_raw(&w, rows.p, rows.n); free(rows.p);
    w_i64(&w, total); w_i64(&w, bytes); w_i8(&w, 0); w_i64(&w, 0); w_i8(&w, 0);
    return fut_new(w_buf(&w), 0, NULL);
}

/* The stored clip or history item a summary (ClipSummary, its id first) or a clip stands for. */
static Item *find_by_summary(Store *s, RustBuffer summary) {
    R r = r_of(summary); char *id = r_str(&r); Item **pp = find(s, id); free(id); rb_free(summary);
    return pp ? *pp : NULL;
}
static RustBuffer load_clip(int64_t h, RustBuffer summary, RustCallStatus *st) {
    Store *s = store_of(h); W w = {0};
    pthread_mutex_lock(&s->mu);
    Item *it = find_by_summary(s, summary);
    if (it) w_raw(&w, it->clip, it->clip_len); else set_error(st, E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu);
    return w_buf(&w);
}
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_load_clip_by_summary(int64_t h, RustBuffer summary, RustCallStatus *st) { return load_clip(h, summary, st); }
RustBuffer uniffi_welrizo_kit_fn_method_tempclipmanager_load_clip_by_summary(int64_t h, RustBuffer summary, RustCallStatus *st) { return load_clip(h, summary, st); }
static int64_t history_of(Store *s, Item *it) {
    W w = {0}; int64_t f;
    if (it) { w_history(&w, it); f = fut_new(w_buf(&w), 0, NULL); } else f = fut_err(E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu);
    return f;
}
static int64_t history_by_summary(int64_t h, RustBuffer summary) {
    Store *s = store_of(h); pthread_mutex_lock(&s->mu); return history_of(s, find_by_summary(s, summary));
}
static int64_t history_by_clip(int64_t h, RustBuffer clip) {
    Store *s = store_of(h); Item probe = {0}; int ok = parse_clip(&probe, clip.data, clip.len);
    free(probe.summary); free(probe.text); free(probe.plain); free(probe.files);
    pthread_mutex_lock(&s->mu);
    Item **pp = ok ? find(s, probe.id) : NULL;
    /* a document keeps its id when its text changes: found by its stored clip instead */
    Item *it = pp ? *pp : NULL;
    for (Item *o = s->items; !it && o; o = o->next)
        if (o->clip_len == clip.len && !memcmp(o->clip, clip.data, clip.len)) it = o;
    rb_free(clip);
    return history_of(s, it);
}
/* The history items of the ids given (a list of strings), in that order; ids not stored are left out. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_histories_by_ids(int64_t h, RustBuffer ids) {
    Store *s = store_of(h); R r = r_of(ids); int32_t k = r_i32(&r); W w = {0}, items = {0}; int32_t n = 0;
    pthread_mutex_lock(&s->mu);
    for (int i = 0; i < k && r.pos < r.n; i++) {
        char *id = r_str(&r); Item **pp = find(s, id); free(id);
        if (pp) { w_history(&items, *pp); n++; }
    }
    pthread_mutex_unlock(&s->mu); rb_free(ids);
    w_i32(&w, n); RustBuffer body = w_buf(&items); if (body.len) w_raw(&w, body.data, body.len); rb_free(body);
    return fut_new(w_buf(&w), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(int64_t h, RustBuffer summary) { return history_by_summary(h, summary); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_summary(int64_t h, RustBuffer summary) { return history_by_summary(h, summary); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(int64_t h, RustBuffer clip) { return history_by_clip(h, clip); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_clip(int64_t h, RustBuffer clip) { return history_by_clip(h, clip); }

/* Documents: a clip made into a document (create_doc(clipId, title?, tags, metadata?)) keeps its
 * id, and the stand-in goes on listing it as that clip; a text snapshot of it
 * (append_text_snapshot(docId, text)) becomes its content, dated now. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_doc(int64_t h, RustBuffer idb, RustBuffer titleb, RustBuffer tags, RustBuffer meta) {
    Store *s = store_of(h); char *id = arg_str(idb); R r = r_of(titleb); char *title = r_optstr(&r); int64_t f;
    rb_free(titleb); rb_free(tags); rb_free(meta);
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) { /* ClipDocSummary {id, title?, tags, currentSnapshotId?, createdAt, updatedAt, revision, snapshotCount, latestSnapshotId?, latestSnapshotCreatedAt?} */
        W w = {0}; Item *it = *pp;
        w_str(&w, it->id); w_optstr(&w, title); w_i32(&w, 0); w_i8(&w, 0);
        w_i64(&w, it->created); w_i64(&w, it->updated); w_i64(&w, 1); w_i64(&w, 0); w_i8(&w, 0); w_i8(&w, 0);
        f = fut_new(w_buf(&w), 0, NULL);
    } else f = fut_err(E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu); free(id); free(title);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_append_text_snapshot(int64_t h, RustBuffer idb, RustBuffer textb) {
    Store *s = store_of(h); char *id = arg_str(idb); char *text = arg_str(textb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) {
        Item *o = *pp, *it = calloc(1, sizeof(Item));
        R r = { o->clip, o->clip_len, 0 }; sch_skip(&r, "@ClipSource;");
        W c = {0}; int64_t t = now_ms(); /* the clip's source, then one plain text entry */
        w_raw(&c, o->clip, r.pos);
        w_i32(&c, 1); w_i32(&c, 1); w_i32(&c, 1); w_str(&c, "text/plain"); w_i32(&c, 1); w_str(&c, text);
        w_i64(&c, t); w_i64(&c, 0); w_i8(&c, 0); w_i8(&c, 0);
        parse_clip(it, c.p, c.n);
        it->clip = c.p; it->clip_len = c.n;
        memcpy(it->id, o->id, sizeof it->id); memcpy(it->summary + 4, o->id, 16); /* the document keeps its id */
        it->created = o->created; it->updated = t; it->pinned = o->pinned; it->folder = o->folder; o->folder = NULL;
        *pp = o->next; item_free(o);
        it->next = s->items; s->items = it;
        f = fut_new(dflt("@ClipDocSnapshot;"), 0, NULL);
    } else f = fut_err(E_QUERY, "document not found");
    pthread_mutex_unlock(&s->mu); free(id); free(text);
    return f;
}

/* ---- word segmenter: a text cut into runs of words, numbers, spaces, newlines and single punctuation
 * marks (WordSegmentKind ordinals 0 WORD, 1 NUMBER, 7 PUNCTUATION, 8 WHITESPACE, 9 NEWLINE), with
 * UTF-16 offsets; at most `limit` segments are kept (limit <= 0: all), and truncated tells if some were cut. ---- */
typedef struct { int kind; uint32_t u16s, u16e; int64_t bs, be; } Seg;
typedef struct { char *text; Seg *segs; int n; int truncated; } Segmentation;
static int seg_class(uint32_t cp) {
    if (cp == '\n') return 9;
    if (cp == ' ' || cp == '\t' || cp == '\r' || cp == 0xA0 || cp == 0x3000) return 8;
    if (cp >= '0' && cp <= '9') return 1;
    if ((cp >= 'a' && cp <= 'z') || (cp >= 'A' && cp <= 'Z') || cp == '_' || cp >= 0x80) return 0;
    return 7;
}
int64_t uniffi_welrizo_kit_fn_method_wordsegmenter_segment(int64_t h, RustBuffer tb, int32_t limit, RustCallStatus *st) {
    (void)h; (void)st;
    Segmentation *g = calloc(1, sizeof(Segmentation)); g->text = arg_str(tb);
    const unsigned char *p = (const unsigned char *)g->text; int64_t len = strlen(g->text), i = 0; uint32_t u16 = 0; int cap = 0;
    while (i < len) {
        int64_t start = i; uint32_t ustart = u16; int kind = -1;
        while (i < len) {
            uint32_t cp = p[i]; int k = 1;
            if (cp >= 0xF0) { k = 4; cp &= 0x07; } else if (cp >= 0xE0) { k = 3; cp &= 0x0F; } else if (cp >= 0xC0) { k = 2; cp &= 0x1F; }
            for (int j = 1; j < k && i + j < len; j++) cp = (cp << 6) | (p[i + j] & 0x3F);
            int c = seg_class(cp);
            if (kind == 1 && c == 0) kind = 0; /* letters after digits make a word */
            else if (kind == 0 && c == 1) c = 0;
            if (kind >= 0 && (c != kind || c == 7 || c == 9)) break;
            kind = c; i += k; u16 += cp >= 0x10000 ? 2 : 1;
        }
        if (limit > 0 && g->n >= limit) { g->truncated = 1; break; }
        if (g->n == cap) { cap = cap ? cap * 2 : 16; g->segs = realloc(g->segs, cap * sizeof(Seg)); }
        Seg s = { kind, ustart, u16, start, i }; g->segs[g->n++] = s;
    }
    return obj_new(2, g);
}
static Segmentation *seg_of(int64_t h) { return (Segmentation *)obj_of(h)->data; }
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_segments(int64_t h, RustCallStatus *st) {
    (void)st; Segmentation *g = seg_of(h); W w = {0}; w_i32(&w, g->n);
    for (int i = 0; i < g->n; i++) { w_i32(&w, g->segs[i].kind + 1); w_i32(&w, (int32_t)g->segs[i].u16s); w_i32(&w, (int32_t)g->segs[i].u16e); }
    return w_buf(&w);
}
int8_t uniffi_welrizo_kit_fn_method_wordsegmentation_truncated(int64_t h, RustCallStatus *st) { (void)st; return (int8_t)seg_of(h)->truncated; }
/* The chosen segments (a list of indices) in text order, with the spaces lying between two chosen ones. */
static char *seg_pick(Segmentation *g, RustBuffer atoms) {
    char *on = calloc(g->n + 1, 1); R r = r_of(atoms); int32_t k = r_i32(&r);
    for (int i = 0; i < k; i++) { int32_t a = r_i32(&r); if (a >= 0 && a < g->n) on[a] = 1; }
    rb_free(atoms);
    int last = -1;
    for (int i = 0; i < g->n; i++) {
        if (!on[i]) continue;
        if (last >= 0) { int gap = 1; for (int j = last + 1; j < i; j++) gap &= g->segs[j].kind == 8; if (gap) for (int j = last + 1; j < i; j++) on[j] = 1; }
        last = i;
    }
    return on;
}
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_included_segments(int64_t h, RustBuffer atoms, RustCallStatus *st) {
    (void)st; Segmentation *g = seg_of(h); char *on = seg_pick(g, atoms); W w = {0}; int32_t n = 0;
    for (int i = 0; i < g->n; i++) n += on[i];
    w_i32(&w, n); for (int i = 0; i < g->n; i++) if (on[i]) w_i32(&w, i);
    free(on); return w_buf(&w);
}
RustBuffer uniffi_welrizo_kit_fn_method_wordsegmentation_join(int64_t h, RustBuffer atoms, RustCallStatus *st) {
    (void)st; Segmentation *g = seg_of(h); char *on = seg_pick(g, atoms); W body = {0};
    for (int i = 0; i < g->n; i++) if (on[i]) w_raw(&body, g->text + g->segs[i].bs, g->segs[i].be - g->segs[i].bs);
    free(on); return w_buf(&body);
}

/* ---- file type info: the family, extension, colours and text kind a clip file or data has, from its
 * MIME type (the descriptor) and its name's extension. ClipFileFamily and ClipTextKind are written 1-based. ---- */
static int ends_with(const char *s, const char *e) { size_t a = strlen(s), b = strlen(e); return a >= b && !strcmp(s + a - b, e); }
static RustBuffer type_info(const char *mime, const char *ext) {
    static const struct { int family; const char *color, *title, *content; } fam[] = {
        {1, "gray", "#616161", "#F5F5F5"}, {9, "green", "#2E7D32", "#E8F5E9"}, {10, "purple", "#6A1B9A", "#F3E5F5"},
        {11, "orange", "#EF6C00", "#FFF3E0"}, {7, "red", "#C62828", "#FFEBEE"}, {8, "brown", "#4E342E", "#EFEBE9"},
        {4, "blue", "#1565C0", "#E3F2FD"}, {12, "teal", "#00695C", "#E0F2F1"}};
    int f = 0, text = 0;
    if (!strncmp(mime, "image/", 6)) f = 1;
    else if (!strncmp(mime, "video/", 6)) f = 2;
    else if (!strncmp(mime, "audio/", 6)) f = 3;
    else if (!strcmp(mime, "application/pdf")) f = 4;
    else if (strstr(mime, "zip") || strstr(mime, "tar") || strstr(mime, "compressed")) f = 5;
    else if (!strcmp(mime, "text/markdown") || (ext && !strcmp(ext, "md"))) { f = 6; text = 2; }
    else if (!strncmp(mime, "text/x-", 7) || !strcmp(mime, "application/json") || !strcmp(mime, "application/javascript")) { f = 7; text = 3; }
    else if (!strncmp(mime, "text/", 5)) { f = 6; text = 1; }
    W w = {0};
    w_i32(&w, fam[f].family);
    if (ext && *ext) { w_i8(&w, 1); w_str(&w, ext); } else w_i8(&w, 0);
    w_str(&w, fam[f].color); w_str(&w, fam[f].title); w_str(&w, fam[f].content);
    w_i8(&w, f == 1 || f == 2 || f == 4 || text);
    w_i8(&w, 0);
    if (text) { w_i8(&w, 1); w_i32(&w, text); } else w_i8(&w, 0);
    return w_buf(&w);
}
RustBuffer uniffi_welrizo_kit_fn_func_get_clip_file_type_info(RustBuffer file, RustCallStatus *st) {
    (void)st; R r = r_of(file);
    char *mime = r_str(&r), *id = r_str(&r); r_i32(&r); char *path = r_str(&r);
    const char *name = strrchr(path, '/'); name = name ? name + 1 : path;
    const char *dot = strrchr(name, '.'); char *ext = dot && dot[1] ? dupn(dot + 1, strlen(dot + 1)) : NULL;
    for (char *c = ext; c && *c; c++) if (*c >= 'A' && *c <= 'Z') *c += 32;
    RustBuffer b = type_info(ends_with(path, "/") ? "inode/directory" : mime, ext);
    free(mime); free(id); free(path); free(ext); rb_free(file);
    return b;
}
RustBuffer uniffi_welrizo_kit_fn_func_get_clip_data_type_info(RustBuffer data, RustCallStatus *st) {
    (void)st; R r = r_of(data); char *mime = r_str(&r);
    const char *slash = strchr(mime, '/'); char *ext = slash && slash[1] && !strchr(slash + 1, '+') ? dupn(slash + 1, strlen(slash + 1)) : NULL;
    RustBuffer b = type_info(mime, ext);
    free(mime); free(ext); rb_free(data);
    return b;
}
