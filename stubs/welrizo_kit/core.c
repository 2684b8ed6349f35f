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
            int32_t kind = r_i32(&r);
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
static void item_free(Item *it) { free(it->clip); free(it->summary); free(it->text); free(it->plain); free(it->folder); free(it); }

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
typedef struct { char *folder; int any_folder, none, asc; char *text, *after; int64_t offset, limit; } Q;
static void q_free(Q *q) { free(q->folder); free(q->text); free(q->after); }
static void q_keyset(Q *q, R *r) { /* KeysetPage {after?, limit, desc} */
    if (r_i8(r)) { r_i64(r); q->after = r_str(r); }
    q->limit = r_i64(r); q->asc = !r_i8(r);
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
        all[m++] = it;
    }
    if (q->asc) for (int i = 0; i < m / 2; i++) { Item *t = all[i]; all[i] = all[m - 1 - i]; all[m - 1 - i] = t; }
    W items = {0}, pinned = {0}; int ni = 0, np = 0, total = 0, start = 0;
    if (q->after) { start = m; for (int i = 0; i < m; i++) if (!strcmp(all[i]->id, q->after)) start = i + 1; }
    Item *last = NULL; int more = 0; int64_t skipped = 0;
    for (int i = 0; i < m; i++) {
        Item *it = all[i];
        total++;
        if (it->pinned) { if (!q->after && !q->offset) { w_decorated(&pinned, s, it); np++; } continue; }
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
    sch_skip(&r, "@ClipFilterExpr;");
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
        case 1: sch_skip(&r, "@ClipFilterExpr;"); q_keyset(&q, &r); break;                      /* BrowseHistory */
        case 2: q_folders(&q, &r); sch_skip(&r, "@ClipFilterExpr;"); q_keyset(&q, &r); break;   /* BrowseFolders */
        case 4: q.text = r_str(&r); sch_skip(&r, "@ClipFilterExpr;"); q_offset(&q, &r); break;  /* SearchHistory */
        case 5: q_folders(&q, &r); q.text = r_str(&r); sch_skip(&r, "@ClipFilterExpr;"); q_offset(&q, &r); break; /* SearchFolders */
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
    Store *s = store_of(h); Item probe = {0}; int ok = parse_clip(&probe, clip.data, clip.len); rb_free(clip);
    free(probe.summary); free(probe.text); free(probe.plain);
    pthread_mutex_lock(&s->mu);
    Item **pp = ok ? find(s, probe.id) : NULL;
    return history_of(s, pp ? *pp : NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_summary(int64_t h, RustBuffer summary) { return history_by_summary(h, summary); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_summary(int64_t h, RustBuffer summary) { return history_by_summary(h, summary); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_history_by_clip(int64_t h, RustBuffer clip) { return history_by_clip(h, clip); }
int64_t uniffi_welrizo_kit_fn_method_tempclipmanager_query_history_by_clip(int64_t h, RustBuffer clip) { return history_by_clip(h, clip); }
