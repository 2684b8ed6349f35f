/*
 * Stand-in for the welrizo_kit native library (not available here): the part that does real
 * work. The clip store of ClipManager (and TempClipManager) keeps its clips in memory, per
 * manager: add (text, HTML, files, images and other data), list newest first, pinned clips among
 * the rest (filtered by the filter expression's content type, kind, pinned and time conditions), get by id,
 * search by text (case-insensitive substring), edit (a changed clip is added again under its
 * content id), delete, pin and folders (in their order, with the order of a folder's clips, once
 * one is moved), quick-input aliases (one a clip) and documents (a clip made a document keeps
 * its title and revision);
 * a clip is dated when it was copied (its content's change time), and the retention policy deletes
 * the clips past its age, count or size limits. A plain text's preview offers its verification
 * codes and links ("copy more" segments). The activity recorder keeps the events recorded
 * into it (capture, use, cleanup) in memory. The settings the core keeps are kept too: the rule
 * managers (clip filter, collection-open and quick-input window rules: one store; filter.c judges
 * a clip by the filter rules) and the plugin services' values. Computed from the store: storage
 * usage (totals and buckets per dimension), the data manager's item list and its delete by filter,
 * the history cleanup of a cleanup link, and the integrity check (clips whose files are gone are
 * dangling rows, which its repair deletes); collections keep their order, and a new text document
 * is a text clip. The deep links (DeeplinkManager) and plugin install links are parsed and written
 * here too. A backup writes the store (clips, collections, the files its clips name) to a file,
 * and a restore reads such a file back in its place. The rest of the library is in api.c,
 * convert.c, filter.c, identity.c and log.c.
 */
#define _GNU_SOURCE /* strcasestr */
#include "../uniffi.h"
#include "../uti.h"
#include <stdio.h>
#include <ctype.h>
#include <time.h>
#include <unistd.h>
#include <sys/stat.h>

UNIFFI_RUNTIME(welrizo_kit)

int32_t ffi_welrizo_kit_uniffi_contract_version(void) { return 30; }

enum { E_QUERY = 29, E_INVALID = 21 };

typedef struct Item {
    char id[17];
    uint8_t *clip; int64_t clip_len;  /* the clip as the bindings wrote it */
    uint8_t *summary; int64_t sum_len; /* its ClipSummary */
    char *text;                        /* searchable text, lower case */
    char *plain;                       /* first plain text, for the preview */
    char *paths;                       /* the files its entries name (file entries, data kept in a file), one a line */
    char *title;                       /* its title once it is a document */
    int64_t rev, snaps;                /* a document's revision (0: not a document) and its text snapshots */
    uint8_t *files; int64_t files_len; int32_t nfiles; /* its ClipFiles as written, for the preview */
    uint8_t *data; int64_t data_len, data_size; int32_t data_kind, width, height; /* first other data entry (ClipData as written): preview 3 Image or 4 Video */
    int types;                         /* its content types, bits of CTYPES */
    char *folder;
    char *alias;                       /* its quick-input alias, one clip's at most */
    int64_t created, updated, pinned, copied;
    struct Item *next;                 /* newest first */
} Item;
typedef struct Folder { char *id, *name, *color; char **order; int norder; int32_t mkind; char *mval; struct Folder *next; } Folder; /* order: item ids, top first; mkind: marker kind (0: NONE) */
/* RetentionPolicy {maxAgeSecs?, maxCount?, maxBytes?, protect {pinned, aliased, foldered}, enabled}; set: 0 unset */
typedef struct { int set; int8_t has_age, has_count, has_bytes, pinned, aliased, foldered, enabled; int64_t age, count, bytes, last_run; } Retention;
typedef struct Store { pthread_mutex_t mu; Item *items; Folder *folders; int seq; char *root; Retention ret; } Store;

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
/* The content types a filter names (FacetCond::ContentType values), in the order of their bits. */
static const char *CTYPES[] = { "plain_text", "rich_text", "files", "color", "url", "image", "video", "code" };
enum { T_PLAIN = 1, T_RICH = 2, T_FILES = 4, T_COLOR = 8, T_URL = 16, T_IMAGE = 32, T_VIDEO = 64 };
/* A descriptor is a MIME type or a UTI (public.png, public.utf8-plain-text...): the conformance
 * rules of stubs/uti.h. */
static int is_image(const char *d) { return conforms_image(d); }
static int is_video(const char *d) { return conforms_video(d); }
__attribute__((visibility("hidden"))) int color_preview(W *w, const char *text); /* convert.c */
/* A plain text that is one http(s) link (spaces around it aside). */
static int is_link(const char *t) {
    while (isspace((unsigned char)*t)) t++;
    const char *p = !strncasecmp(t, "http://", 7) ? t + 7 : !strncasecmp(t, "https://", 8) ? t + 8 : NULL;
    if (!p || !*p || isspace((unsigned char)*p)) return 0;
    while (*p && !isspace((unsigned char)*p)) p++;
    while (isspace((unsigned char)*p)) p++;
    return !*p;
}
static int text_type(const char *d) {
    if (strstr(d, "html") || strstr(d, "rtf")) return T_RICH;
    if (strstr(d, "url") || strstr(d, "uri-list")) return T_URL;
    return T_PLAIN;
}
static uint32_t be32(const uint8_t *b) { return (uint32_t)b[0] << 24 | b[1] << 16 | b[2] << 8 | b[3]; }
static uint32_t le32(const uint8_t *b) { return (uint32_t)b[3] << 24 | b[2] << 16 | b[1] << 8 | b[0]; }
/* Width and height from a PNG, GIF, BMP or JPEG header (0 when unknown). */
static void img_dims(const uint8_t *b, int64_t n, int32_t *w, int32_t *h) {
    if (n >= 24 && !memcmp(b, "\x89PNG", 4)) { *w = be32(b + 16); *h = be32(b + 20); }
    else if (n >= 10 && !memcmp(b, "GIF8", 4)) { *w = b[6] | b[7] << 8; *h = b[8] | b[9] << 8; }
    else if (n >= 26 && !memcmp(b, "BM", 2)) { int32_t y = (int32_t)le32(b + 22); *w = le32(b + 18); *h = y < 0 ? -y : y; }
    else if (n >= 4 && b[0] == 0xFF && b[1] == 0xD8)
        for (int64_t i = 2; i + 9 < n && b[i] == 0xFF;) {
            uint8_t m = b[i + 1];
            if (m == 0xFF) { i++; continue; }
            if (m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC) { *h = b[i + 5] << 8 | b[i + 6]; *w = b[i + 7] << 8 | b[i + 8]; break; }
            i += 2 + (b[i + 2] << 8 | b[i + 3]);
        }
}
static void file_dims(const char *path, int32_t *w, int32_t *h) {
    FILE *f = fopen(path, "rb"); if (!f) return;
    uint8_t *b = malloc(65536); size_t n = fread(b, 1, 65536, f); fclose(f);
    img_dims(b, n, w, h); free(b);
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
                int media = !is_text(mime) || is_image(mime) || is_video(mime);
                int32_t wd = 0, ht = 0; int64_t bytes = 0;
                if (st == 1) {
                    int32_t k = r_i32(&r); const uint8_t *d = p + r.pos; r.pos += k; size = bytes = k;
                    snprintf(id, sizeof id, "%016llx", (unsigned long long)fnv(d, k));
                    if (!media) {
                        cat(&it->text, (const char *)d, k);
                        if (!it->plain) {
                            it->plain = dupn(d, k);
                            /* a plain text that is one colour or one link is of that type too */
                            if (text_type(mime) == T_PLAIN) it->types |= color_preview(NULL, it->plain) ? T_COLOR : is_link(it->plain) ? T_URL : 0;
                        }
                    } else if (is_image(mime) && !it->data) img_dims(d, k, &wd, &ht);
                } else { /* File(asset {ref {id, path, type, size}, actual?}) */
                    free(r_str(&r)); r_i32(&r); char *path = r_str(&r); r_i32(&r); bytes = r_i64(&r);
                    sch_skip(&r, "?@ClipFileRef;");
                    if (media && is_image(mime) && !it->data) file_dims(path, &wd, &ht);
                    cat(&it->paths, path, strlen(path)); free(path);
                    snprintf(id, sizeof id, "%016llx", (unsigned long long)fnv((uint8_t *)mime, strlen(mime)));
                }
                it->types |= !media ? text_type(mime) : is_image(mime) ? T_IMAGE : is_video(mime) ? T_VIDEO : 0;
                if (media && !it->data) { /* the ClipData {descriptor, storage} just read, for the preview */
                    it->data = (uint8_t *)dupn(p + entry_start, r.pos - entry_start); it->data_len = r.pos - entry_start;
                    it->data_size = bytes; it->data_kind = is_image(mime) ? 3 : 4; it->width = wd; it->height = ht;
                }
                w_i32(&s, 1); w_str(&s, id); w_str(&s, mime); w_i64(&s, size);
            } else { /* File: descriptor, asset {ref {id, path, type, size}, actual?} */
                char *fid = r_str(&r); r_i32(&r); char *path = r_str(&r); r_i32(&r); int64_t size = r_i64(&r);
                sch_skip(&r, "?@ClipFileRef;");
                it->files = realloc(it->files, it->files_len + (r.pos - entry_start));
                memcpy(it->files + it->files_len, p + entry_start, r.pos - entry_start); it->files_len += r.pos - entry_start; it->nfiles++;
                it->types |= T_FILES;
                cat(&it->text, path, strlen(path)); cat(&it->paths, path, strlen(path));
                const char *name = strrchr(path, '/'); name = name ? name + 1 : path;
                w_i32(&s, 2); w_str(&s, fid); w_str(&s, mime); w_i64(&s, size); w_optstr(&s, name);
                free(fid); free(path);
            }
            free(mime);
        }
    }
    int64_t items_end = r.pos;
    int64_t change_time = r_i64(&r), change_count = r_i64(&r);
    it->copied = change_time;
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
/* Protected from the data manager's deletes and cleanups: pinned or in a collection. */
static int is_protected(const Item *it) { return it->pinned || it->folder; }
/* What parse_clip fills (a probe parsed off a clip, not stored, has only these). */
static void item_parsed_free(Item *it) { free(it->summary); free(it->text); free(it->plain); free(it->paths); free(it->files); free(it->data); }
static void item_free(Item *it) { item_parsed_free(it); free(it->clip); free(it->title); free(it->folder); free(it->alias); free(it); }

static Store *store_alloc(char *root) {
    Store *s = calloc(1, sizeof(Store)); pthread_mutex_init(&s->mu, NULL); s->root = root;
    return s;
}
__attribute__((visibility("hidden"))) char *arg_str(RustBuffer b); /* also log.c */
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
__attribute__((visibility("hidden"))) char *arg_str(RustBuffer b) { char *s = dupn(b.data, b.len); rb_free(b); return s; }
static int folder_index(Folder *f, const char *id) {
    for (int i = 0; i < f->norder; i++) if (!strcmp(f->order[i], id)) return i;
    return -1;
}
static void folder_unorder(Folder *f, const char *id) {
    int i = folder_index(f, id);
    if (i < 0) return;
    free(f->order[i]); memmove(f->order + i, f->order + i + 1, (f->norder - i - 1) * sizeof(char *)); f->norder--;
}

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
/* root_path_string: the root folder the manager was made with. */
RustBuffer uniffi_welrizo_kit_fn_method_clipmanager_root_path_string(int64_t h, RustCallStatus *st) { (void)st; return rb_str(store_of(h)->root); }
RustBuffer uniffi_welrizo_kit_fn_method_tempclipmanager_root_path_string(int64_t h, RustCallStatus *st) { (void)st; return rb_str(store_of(h)->root); }

/* upsert: a clip is stored under its content id; the same content again is an update. */
static int64_t upsert(int64_t h, RustBuffer clip) {
    Store *s = store_of(h);
    Item *it = calloc(1, sizeof(Item));
    if (!parse_clip(it, clip.data, clip.len)) { item_free(it); rb_free(clip); return fut_err(E_INVALID, "malformed clip"); }
    it->clip = clip.data; it->clip_len = clip.len;
    pthread_mutex_lock(&s->mu);
    int64_t t = now_ms(); int result = 2; /* INSERTED */
    if (it->copied > 0 && it->copied < t) t = it->copied; /* copied earlier: dated then */
    Item **old = find(s, it->id);
    if (old) {
        Item *o = *old; *old = o->next;
        it->created = o->created; it->pinned = o->pinned; it->folder = o->folder; o->folder = NULL;
        it->title = o->title; o->title = NULL; it->rev = o->rev; it->snaps = o->snaps; it->alias = o->alias; o->alias = NULL;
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
/* A ClipContent of one plain text kept inline: {[item [Data text/plain inline]], changeTime, changeCount, types?, lang?}. */
static void w_text_content(W *c, const void *text, int64_t n, int64_t t) {
    w_i32(c, 1); w_i32(c, 1); w_i32(c, 1); w_str(c, "text/plain"); w_i32(c, 1); w_strn(c, text, n);
    w_i64(c, t); w_i64(c, 0); w_i8(c, 0); w_i8(c, 0);
}
/* upsert_text: a plain text dated now, from the source app as the bindings wrote it (Option<ClipApp>;
 * none when app is NULL), upserted as a copied text is. */
static int64_t upsert_text(int64_t h, RustBuffer *app, RustBuffer text) {
    W c = {0}; /* Clip {source {app?, device?, site?, sender?}, content} */
    if (app) { w_raw(&c, app->data, app->len); rb_free(*app); } else w_i8(&c, 0);
    w_i8(&c, 0); w_i8(&c, 0); w_i8(&c, 0);
    w_text_content(&c, text.data, text.len, now_ms()); rb_free(text);
    return upsert(h, w_buf(&c));
}
/* insert_sample_clips(app?, text): the text stored as one plain text clip from that app. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_insert_sample_clips(int64_t h, RustBuffer app, RustBuffer text) {
    int64_t f = upsert_text(h, &app, text); fut_of(f)->buf.len = 0; return f;
}

__attribute__((visibility("hidden"))) const char *code_at(const char *t, const char **end); /* filter.c */
/* The segments of a text that "copy more" offers (TextSegment {type, value, description}, the
 * description being the text itself): its verification codes (CAPTCHA 1) and its http(s) links up to
 * a space, less trailing punctuation (URL 2), in text order. */
static void w_segments(W *w, const char *t) {
    W body = {0}; int32_t n = 0;
    for (const char *p = t, *end; *p; n++) {
        const char *u = strstr(p, "http://"), *u2 = strstr(p, "https://"), *c = code_at(p, &end);
        if (!u || (u2 && u2 < u)) u = u2;
        if (c && (!u || c < u)) { w_i32(&body, 1); w_strn(&body, c, end - c); w_strn(&body, c, end - c); p = end; continue; }
        if (!u) break;
        for (end = u; *end && !isspace((unsigned char)*end); end++) ;
        while (strchr(".,;:!?)]}'\"", end[-1])) end--;
        w_i32(&body, 2); w_strn(&body, u, end - u); w_strn(&body, u, end - u); p = end;
    }
    w_i32(w, n); w_raw(w, body.p, body.n); free(body.p);
}
/* HistoryItem::Clip(ClipHistoryItem {summary, previews, createdAt, updatedAt, pinnedAt?}) of one item. */
static void w_history(W *w, Item *it) {
    w_i32(w, 1);
    w_raw(w, it->summary, it->sum_len);
    if (it->types & T_COLOR) { /* one ClipPreviewItem::Color of the text's colour */
        w_i32(w, 1); color_preview(w, it->plain);
    } else if (it->plain) { /* one ClipPreviewItem::PlainText {data, value, segments, bytesRead, bytesTotal, lines, graphemes} */
        int64_t k = strlen(it->plain), lines = 1;
        for (const char *c = it->plain; *c; c++) lines += *c == '\n';
        w_i32(w, 1); w_i32(w, 2);
        w_str(w, "text/plain"); w_i32(w, 1); w_str(w, it->plain);
        w_str(w, it->plain); w_segments(w, it->plain); w_i64(w, k); w_i64(w, k); w_i64(w, lines); w_i64(w, k);
    } else if (it->nfiles) { /* one ClipPreviewItem::Files of the clip's files */
        w_i32(w, 1); w_i32(w, 5); w_i32(w, it->nfiles); w_raw(w, it->files, it->files_len);
    } else if (it->data) { /* one ClipPreviewItem::Image {data, bytesTotal, width, height} or ::Video(data) of its data entry */
        w_i32(w, 1); w_i32(w, it->data_kind); w_raw(w, it->data, it->data_len);
        if (it->data_kind == 3) { w_i64(w, it->data_size); w_i32(w, it->width); w_i32(w, it->height); }
    } else w_i32(w, 0);
    w_i64(w, it->created); w_i64(w, it->updated);
    if (it->pinned) { w_i8(w, 1); w_i64(w, it->pinned); } else w_i8(w, 0);
}
/* DecoratedClip {item, score?, alias?, folder?, tags, snippet, matchedFacets, matchedQueryScopes} of one item. */
static void w_decorated(W *w, Store *s, Item *it) {
    w_history(w, it);
    w_i8(w, 0); w_optstr(w, it->alias); /* score, alias */
    Folder *f = it->folder ? find_folder(s, it->folder) : NULL;
    if (f) { w_i8(w, 1); w_str(w, f->id); w_str(w, f->name); } else w_i8(w, 0);
    w_i32(w, 0); w_i32(w, 0); w_i32(w, 0); w_i32(w, 0); /* tags, snippet, matchedFacets, matchedQueryScopes */
}

/* What a query asks for: the clips of a folder (or of any folder), or the aliased ones, matching a
 * text (for aliased clips, their text or alias) and a filter expression, from a position, at most
 * limit of them (0: all), newest first unless asc. */
typedef struct { char *folder; int any_folder, none, asc, pin, aliased; char *text, *after; int64_t offset, limit; uint8_t *filter; int64_t filter_len; } Q;
static void q_free(Q *q) { free(q->folder); free(q->text); free(q->after); free(q->filter); }
static void q_keyset(Q *q, R *r) { /* KeysetPage {after?, limit, desc} */
    if (r_i8(r)) { r_i64(r); q->after = r_str(r); }
    q->limit = r_i64(r); q->asc = !r_i8(r);
}
/* ClipFilterExpr {groupMatch, groups: [{match, conds}]} is kept as written, for filter_matches;
 * Pinned {negate} (tag 3) also sets pin: 1 pinned clips only, 2 unpinned only. */
static void q_filter(Q *q, R *r) {
    int64_t start = r->pos;
    r_i32(r);
    for (int32_t g = r_i32(r); g > 0 && r->pos < r->n; g--) {
        r_i32(r);
        for (int32_t c = r_i32(r); c > 0 && r->pos < r->n; c--) {
            if (r_i32(r) == 3) q->pin = r_i8(r) ? 2 : 1;
            else { r->pos -= 4; sch_skip(r, "@FacetCond;"); }
        }
    }
    if (r->pos <= r->n) { free(q->filter); q->filter = (uint8_t *)dupn(r->p + start, r->pos - start); q->filter_len = r->pos - start; }
}
/* One FacetCond read off r, against an item: ContentType (values, within, negate) by the item's
 * content types, Kind by "clip" (every stored item is a clip), Pinned, TimeRange by its date;
 * the source conditions (app, site, device, sender) are not judged here and match. */
static int cond_match(R *r, Item *it) {
    int32_t tag = r_i32(r); int m = 1;
    if (tag == 1 || tag == 2) {
        int32_t k = r_i32(r), any = 0, all = 1;
        for (int i = 0; i < k; i++) {
            char *v = r_str(r); int has = 0;
            if (tag == 2) has = !strcmp(v, "clip");
            else for (int b = 0; b < 8; b++) if (!strcmp(v, CTYPES[b])) has = (it->types >> b) & 1;
            any |= has; all &= has; free(v);
        }
        int32_t within = r_i32(r); /* MatchMode: 1 ALL, 2 ANY */
        m = k == 0 || (within == 1 ? all : any);
    } else if (tag == 3) m = it->pinned != 0;
    else if (tag == 8) { int64_t a = r_i64(r), b = r_i64(r); m = it->updated >= a && it->updated <= b; }
    else if (tag >= 4 && tag <= 7) free(r_str(r));
    return r_i8(r) ? !m : m;
}
static int filter_matches(const Q *q, Item *it) {
    if (!q->filter) return 1;
    R r = { q->filter, q->filter_len, 0 };
    int32_t gm = r_i32(&r), ng = r_i32(&r), all = 1, any = 0;
    for (int g = 0; g < ng; g++) {
        int32_t cm = r_i32(&r), nc = r_i32(&r), call = 1, cany = 0;
        for (int c = 0; c < nc; c++) { int m = cond_match(&r, it); call &= m; cany |= m; }
        int gmatch = nc == 0 || (cm == 1 ? call : cany);
        all &= gmatch; any |= gmatch;
    }
    return ng == 0 || (gm == 1 ? all : any);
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
        if (q->aliased && !it->alias) continue;
        if (q->text && !strstr(it->text, q->text) && !(q->aliased && strcasestr(it->alias, q->text))) continue;
        if ((q->pin == 1 && !it->pinned) || (q->pin == 2 && it->pinned)) continue;
        if (!filter_matches(q, it)) continue;
        all[m++] = it;
    }
    Folder *qf = q->folder ? find_folder(s, q->folder) : NULL;
    if (qf && qf->norder) /* a folder whose clips were moved lists them in its order; clips placed since come first */
        for (int i = 1; i < m; i++) {
            Item *t = all[i]; int k = folder_index(qf, t->id), j = i;
            for (; j > 0 && folder_index(qf, all[j - 1]->id) > k; j--) all[j] = all[j - 1];
            all[j] = t;
        }
    if (q->asc) for (int i = 0; i < m / 2; i++) { Item *t = all[i]; all[i] = all[m - 1 - i]; all[m - 1 - i] = t; }
    W items = {0}; int ni = 0, total = 0, start = 0;
    if (q->after) { start = m; for (int i = 0; i < m; i++) if (!strcmp(all[i]->id, q->after)) start = i + 1; }
    Item *last = NULL; int more = 0; int64_t skipped = 0;
    for (int i = 0; i < m; i++) {
        Item *it = all[i];
        total++;
        if (i < start || skipped++ < q->offset) continue;
        if (q->limit && ni >= q->limit) { more = 1; continue; }
        w_decorated(&items, s, it); ni++; last = it;
    }
    W w = {0}; /* ClipQueryPage {items, pinned: none apart (the app reads items), total: Exact, nextCursor?} */
    w_i32(&w, ni); w_raw(&w, items.p, items.n);
    w_i32(&w, 0);
    w_i8(&w, 1); w_i32(&w, 1); w_i64(&w, total);
    if (more && last) { w_i8(&w, 1); w_i64(&w, last->updated); w_str(&w, last->id); } else w_i8(&w, 0);
    pthread_mutex_unlock(&s->mu);
    free(items.p); free(all); q_free(q);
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

/* ClipQueryIntent: Tab(TabIntent) | QuickInput(QuickInputIntent). */
static int64_t query_intent(int64_t h, RustBuffer in) {
    Q q = {0}; R r = r_of(in);
    if (r_i32(&r) == 1) {
        switch (r_i32(&r)) {
        case 1: q_filter(&q, &r); q_keyset(&q, &r); break;                      /* BrowseHistory */
        case 2: q_folders(&q, &r); q_filter(&q, &r); q_keyset(&q, &r); break;   /* BrowseFolders */
        case 4: q.text = r_str(&r); q_filter(&q, &r); q_offset(&q, &r); break;  /* SearchHistory */
        case 5: q_folders(&q, &r); q.text = r_str(&r); q_filter(&q, &r); q_offset(&q, &r); break; /* SearchFolders */
        case 3: q.aliased = 1; q_filter(&q, &r); q_offset(&q, &r); q.folder = r_optstr(&r); break;                  /* BrowseAliases */
        case 6: q.aliased = 1; q.text = r_str(&r); q_filter(&q, &r); q_offset(&q, &r); q.folder = r_optstr(&r); break; /* SearchAliases */
        default: q.none = 1;
        }
    } else if (r_i32(&r) == 1) { /* QuickInput Search {scopes, keyword, filter, page} */
        sch_skip(&r, "@QuickInputScopeSet;"); q.text = r_str(&r); sch_skip(&r, "@QuickInputFilter;"); q_offset(&q, &r);
    } else { /* QuickInput Browse {scopes, filter, page: Keyset | Aliases(OffsetPage)} */
        sch_skip(&r, "@QuickInputScopeSet;"); sch_skip(&r, "@QuickInputFilter;");
        if (r_i32(&r) == 1) q_keyset(&q, &r); else { q.aliased = 1; q_offset(&q, &r); }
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
    w_str(w, f->id); w_str(w, f->name); w_optstr(w, f->color); w_i32(w, f->mkind ? f->mkind : 1); w_optstr(w, f->mval);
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
/* CollectionMarker {kind (NONE 1, COLOR 2, GLYPH 3, BUILTIN_ICON 4), value?}; a COLOR marker's value is the folder's color. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_folder_with_marker(int64_t h, RustBuffer name, RustBuffer marker) {
    Store *s = store_of(h); Folder *f = calloc(1, sizeof(Folder)); char id[24]; R r = r_of(marker);
    f->name = arg_str(name); f->mkind = r_i32(&r); f->mval = r_optstr(&r); rb_free(marker);
    if (f->mkind == 2 && f->mval) f->color = strdup(f->mval);
    pthread_mutex_lock(&s->mu);
    snprintf(id, sizeof id, "folder-%d", ++s->seq); f->id = strdup(id);
    Folder **pp = &s->folders; while (*pp) pp = &(*pp)->next; *pp = f;
    W w = {0}; w_folder(&w, s, f);
    pthread_mutex_unlock(&s->mu);
    return fut_new(w_buf(&w), 0, NULL);
}
/* update_folder_with_marker(id, name, marker): the folder takes the new name and marker, as create's. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_update_folder_with_marker(int64_t h, RustBuffer idb, RustBuffer name, RustBuffer marker) {
    Store *s = store_of(h); char *id = arg_str(idb), *nn = arg_str(name); R r = r_of(marker);
    int32_t kind = r_i32(&r); char *val = r_optstr(&r); rb_free(marker);
    pthread_mutex_lock(&s->mu);
    Folder *f = find_folder(s, id);
    if (f) {
        free(f->name); f->name = nn; nn = NULL; free(f->mval); f->mkind = kind; f->mval = val; val = NULL;
        if (kind == 2 && f->mval) { free(f->color); f->color = strdup(f->mval); }
    }
    pthread_mutex_unlock(&s->mu);
    free(id); free(nn); free(val);
    return f ? fut_new(dflt(NULL), 0, NULL) : fut_err(E_QUERY, "folder not found");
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
        if (!strcmp((*pp)->id, id)) {
            Folder *f = *pp; *pp = f->next;
            for (int i = 0; i < f->norder; i++) free(f->order[i]);
            free(f->order); free(f->id); free(f->name); free(f->color); free(f->mval); free(f); break;
        }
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
    if (!pp) return;
    Folder *f = folder ? find_folder(s, folder) : NULL;
    if (f) folder_unorder(f, id); /* placed again: on top, as a new clip of the folder */
    free((*pp)->folder); (*pp)->folder = folder ? strdup(folder) : NULL;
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

/* move_folder_item_before/after(itemId, anchorId): the clip goes just above or below another clip
 * of its folder; the folder keeps the order it lists its clips in from then on. */
static int64_t move_folder_item(int64_t h, RustBuffer idb, RustBuffer anchorb, int after) {
    Store *s = store_of(h); char *id = arg_str(idb), *anchor = arg_str(anchorb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **ip = find(s, id), **ap = find(s, anchor);
    Folder *fo = ip && (*ip)->folder ? find_folder(s, (*ip)->folder) : NULL;
    if (!fo || !ap || !(*ap)->folder || strcmp((*ap)->folder, fo->id) || !strcmp(id, anchor)) f = fut_err(E_QUERY, "item not in the folder");
    else {
        int n = 0; for (Item *it = s->items; it; it = it->next) n += it->folder && !strcmp(it->folder, fo->id);
        Item **all = calloc(n + 1, sizeof(Item *)); int m = 0;
        for (Item *it = s->items; it; it = it->next) if (it->folder && !strcmp(it->folder, fo->id)) all[m++] = it;
        for (int i = 1; i < m; i++) { /* the folder's order as it lists it now */
            Item *t = all[i]; int k = folder_index(fo, t->id), j = i;
            for (; j > 0 && folder_index(fo, all[j - 1]->id) > k; j--) all[j] = all[j - 1];
            all[j] = t;
        }
        char **order = calloc(m + 1, sizeof(char *)); int k = 0;
        for (int i = 0; i < m; i++) {
            if (all[i] == *ip) continue;
            if (all[i] == *ap && !after) order[k++] = strdup(id);
            order[k++] = strdup(all[i]->id);
            if (all[i] == *ap && after) order[k++] = strdup(id);
        }
        for (int i = 0; i < fo->norder; i++) free(fo->order[i]);
        free(fo->order); fo->order = order; fo->norder = k; free(all);
        f = fut_new(dflt(NULL), 0, NULL);
    }
    pthread_mutex_unlock(&s->mu); free(id); free(anchor);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_before(int64_t h, RustBuffer id, RustBuffer anchor) { return move_folder_item(h, id, anchor, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_item_after(int64_t h, RustBuffer id, RustBuffer anchor) { return move_folder_item(h, id, anchor, 1); }

/* What the data manager sees of an item: its preview type (Color "color", PlainText "plain_text",
 * Files "files", none: NULL, as w_history previews it), its source app (the app's identifier),
 * device (its id) and site, NULL when the clip names none; its size is the clip as stored. */
static char *rec_last_str(R *r, const char *rec) { /* the record's last field, a string; the others skipped */
    char *out = NULL;
    for (const char *f = rec + 1; *f != '}'; f = sch_end(f)) {
        if (*sch_end(f) == '}' && *f == 's') out = r_str(r); else sch_skip(r, f);
    }
    return out;
}
static const char *item_ptype(Item *it) { return it->types & T_COLOR ? "color" : it->plain ? "plain_text" : it->nfiles ? "files" : NULL; }
static void item_source(Item *it, char **app, char **dev, char **site) {
    R r = { it->clip, it->clip_len, 0 }; *app = *dev = *site = NULL;
    if (r_i8(&r)) { /* ClipApp: the variant's app record, then its icon */
        int32_t v = r_i32(&r); const char *f = sch_named("ClipApp;") + 1;
        while (--v > 0 && *f != '>') { while (*f != '|' && *f != '>') f = sch_end(f); if (*f == '|') f++; }
        if (*f == '@') *app = rec_last_str(&r, sch_named(f + 1));
        sch_skip(&r, "?@ClipDataStorage;");
    }
    if (r_i8(&r)) { int64_t at = r.pos; *dev = r_str(&r); r.pos = at; sch_skip(&r, "@ClipDevice;"); }
    if (r_i8(&r)) *site = r_str(&r);
}
/* ItemFilter {scope, previewTypes, sourceApp: Any | NoSource | App(id), timeRange? {start, end},
 * byteSizeRange? {min, max}, excludeProtected}: whether an item passes it. */
typedef struct { int32_t scope, src; char **types; int32_t ntypes; char *app; int8_t has_time, has_size, excl; int64_t t0, t1, b0, b1; } IFilter;
static void ifilter_read(IFilter *f, RustBuffer b) {
    R r = r_of(b); memset(f, 0, sizeof *f);
    f->scope = r_i32(&r); f->ntypes = r_i32(&r);
    if (f->ntypes < 0 || f->ntypes > r.n) f->ntypes = 0;
    f->types = calloc(f->ntypes + 1, sizeof(char *));
    for (int i = 0; i < f->ntypes; i++) f->types[i] = r_str(&r);
    f->src = r_i32(&r); if (f->src == 3) f->app = r_str(&r);
    if ((f->has_time = r_i8(&r))) { f->t0 = r_i64(&r); f->t1 = r_i64(&r); }
    if ((f->has_size = r_i8(&r))) { f->b0 = r_i64(&r); f->b1 = r_i64(&r); }
    f->excl = r_i8(&r); rb_free(b);
}
static void ifilter_free(IFilter *f) { for (int i = 0; i < f->ntypes; i++) free(f->types[i]); free(f->types); free(f->app); }
static int ifilter_pass(IFilter *f, Item *it) {
    if (f->scope > 2) return 0; /* docs and templates: the store keeps clips */
    if (f->ntypes) {
        const char *t = item_ptype(it); int ok = 0;
        for (int i = 0; i < f->ntypes; i++) ok |= t && !strcmp(t, f->types[i]);
        if (!ok) return 0;
    }
    if (f->src > 1) {
        char *app, *dev, *site; item_source(it, &app, &dev, &site);
        int ok = f->src == 2 ? !app : app && !strcmp(app, f->app);
        free(app); free(dev); free(site);
        if (!ok) return 0;
    }
    if (f->has_time && (it->updated < f->t0 || it->updated >= f->t1)) return 0;
    if (f->has_size && (it->clip_len < f->b0 || it->clip_len > f->b1)) return 0;
    if (f->excl && is_protected(it)) return 0;
    return 1;
}
/* list_items(filter, sort: SIZE_DESC, cursor? {bytes, id}, limit) -> ItemPage {rows, totalCount,
 * totalBytes, hasUnaccounted, unaccountedCount, next?}: the items that pass the filter, largest
 * first (then by id), from after the cursor, at most limit of them; rows are ItemRow {id, kind,
 * previewType?, sourceAppId?, byteSize, updatedAt, pinned}; next is the last row's cursor while
 * more follow. */
static int size_desc(const void *a, const void *b) {
    const Item *x = *(Item *const *)a, *y = *(Item *const *)b;
    return x->clip_len != y->clip_len ? (x->clip_len < y->clip_len ? 1 : -1) : strcmp(x->id, y->id);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_list_items(int64_t h, RustBuffer filter, RustBuffer sort, RustBuffer cursor, int64_t limit) {
    Store *s = store_of(h); W rows = {0}; int64_t n = 0, total = 0, bytes = 0; IFilter f;
    ifilter_read(&f, filter); rb_free(sort);
    R rc = r_of(cursor); int has_cur = r_i8(&rc); int64_t cb = 0; char *cid = NULL;
    if (has_cur) { cb = r_i64(&rc); cid = r_str(&rc); }
    rb_free(cursor);
    pthread_mutex_lock(&s->mu);
    int m = 0; for (Item *it = s->items; it; it = it->next) m++;
    Item **all = calloc(m + 1, sizeof(Item *)); m = 0;
    for (Item *it = s->items; it; it = it->next) if (ifilter_pass(&f, it)) { all[m++] = it; total++; bytes += it->clip_len; }
    qsort(all, m, sizeof(Item *), size_desc);
    Item *last = NULL; int more = 0;
    for (int i = 0; i < m; i++) {
        Item *it = all[i];
        if (has_cur && (it->clip_len > cb || (it->clip_len == cb && strcmp(it->id, cid) <= 0))) continue;
        if (limit && n >= limit) { more = 1; break; }
        char *app, *dev, *site; item_source(it, &app, &dev, &site);
        w_str(&rows, it->id); w_i32(&rows, 1); w_optstr(&rows, item_ptype(it)); w_optstr(&rows, app);
        w_i64(&rows, it->clip_len); w_i64(&rows, it->updated); w_i8(&rows, it->pinned != 0); n++; last = it;
        free(app); free(dev); free(site);
    }
    W w = {0};
    w_i32(&w, (int32_t)n); w_raw(&w, rows.p, rows.n); free(rows.p);
    w_i64(&w, total); w_i64(&w, bytes); w_i8(&w, 0); w_i64(&w, 0);
    if (more && last) { w_i8(&w, 1); w_i64(&w, last->clip_len); w_str(&w, last->id); } else w_i8(&w, 0);
    pthread_mutex_unlock(&s->mu);
    free(all); free(cid); ifilter_free(&f);
    return fut_new(w_buf(&w), 0, NULL);
}

/* storage_usage(dimension?) -> StorageUsage {totalBytes, totalCount, dbFileBytes, sharedIconsBytes,
 * buckets, unaccountedCount, previewUnknownCount}: the store's clips summed, and with a dimension
 * summed per key: ByType the item kind ("clip"), BySourceApp the source app, ByDay(tzOffsetSecs)
 * the local day (yyyy-MM-dd) it was dated, ByPreviewType its preview type, ByDevice the device,
 * BySite the site; a clip naming no app, device or site goes under "unknown", one with no preview
 * under none (counted as previewUnknownCount). The store keeps no database file or icons. */
typedef struct { char *key; int64_t bytes, count; } Bucket;
int64_t uniffi_welrizo_kit_fn_method_clipmanager_storage_usage(int64_t h, RustBuffer dimension) {
    Store *s = store_of(h); R r = r_of(dimension); int32_t dim = 0; int64_t tz = 0;
    if (r_i8(&r)) { dim = r_i32(&r); if (dim == 3) tz = r_i64(&r); }
    rb_free(dimension);
    Bucket *b = NULL; int nb = 0; int64_t bytes = 0, count = 0, unknown = 0;
    pthread_mutex_lock(&s->mu);
    for (Item *it = s->items; it; it = it->next) {
        bytes += it->clip_len; count++;
        if (!item_ptype(it)) unknown++;
        if (!dim) continue;
        char *app, *dev, *site, day[16]; const char *key = NULL;
        item_source(it, &app, &dev, &site);
        switch (dim) {
        case 1: key = "clip"; break;
        case 2: key = app ? app : "unknown"; break;
        case 3: { time_t t = (time_t)((it->updated / 1000) + tz); struct tm tm; gmtime_r(&t, &tm); strftime(day, sizeof day, "%Y-%m-%d", &tm); key = day; break; }
        case 4: key = item_ptype(it); break;
        case 5: key = dev ? dev : "unknown"; break;
        case 6: key = site ? site : "unknown"; break;
        }
        if (key) {
            int i = 0; while (i < nb && strcmp(b[i].key, key)) i++;
            if (i == nb) { b = realloc(b, (nb + 1) * sizeof(Bucket)); b[nb].key = strdup(key); b[nb].bytes = b[nb].count = 0; nb++; }
            b[i].bytes += it->clip_len; b[i].count++;
        }
        free(app); free(dev); free(site);
    }
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    w_i64(&w, bytes); w_i64(&w, count); w_i64(&w, 0); w_i64(&w, 0);
    w_i32(&w, nb);
    for (int i = 0; i < nb; i++) { w_str(&w, b[i].key); w_i64(&w, b[i].bytes); w_i64(&w, b[i].count); free(b[i].key); }
    free(b);
    w_i64(&w, 0); w_i64(&w, unknown);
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
    item_parsed_free(&probe);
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
 * id and takes the title, and the stand-in goes on listing it as that clip; a text snapshot of it
 * (append_text_snapshot(docId, text)) becomes its content, dated now; update_doc_info(id, title?,
 * tags, metadata?) sets its title. Each change is a new revision. Tags and metadata are not kept. */
static void w_doc_summary(W *w, Item *it) { /* ClipDocSummary {id, title?, tags, currentSnapshotId?, createdAt, updatedAt, revision, snapshotCount, latestSnapshotId?, latestSnapshotCreatedAt?} */
    w_str(w, it->id); w_optstr(w, it->title); w_i32(w, 0); w_i8(w, 0);
    w_i64(w, it->created); w_i64(w, it->updated); w_i64(w, it->rev); w_i64(w, it->snaps); w_i8(w, 0); w_i8(w, 0);
}
/* The summary of the document with the id, as `mode` asks: 0 Option (None for a clip or an unknown
 * id), 1 the clip made a document with the title (NULL: none), 2 the document's title set. */
static int64_t doc_summary(int64_t h, char *id, int mode, char *title) {
    Store *s = store_of(h); int64_t f; W w = {0};
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id); Item *it = pp && (mode == 1 || (*pp)->rev) ? *pp : NULL;
    if (it && mode) { free(it->title); it->title = title; title = NULL; it->rev++; }
    if (!mode) w_i8(&w, it != NULL);
    if (it) w_doc_summary(&w, it);
    if (it || !mode) f = fut_new(w_buf(&w), 0, NULL); else { free(w.p); f = fut_err(E_QUERY, mode == 1 ? "clip not found" : "document not found"); }
    pthread_mutex_unlock(&s->mu); free(id); free(title);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_doc(int64_t h, RustBuffer idb, RustBuffer titleb, RustBuffer tags, RustBuffer meta) {
    R r = r_of(titleb); char *title = r_optstr(&r);
    rb_free(titleb); rb_free(tags); rb_free(meta);
    return doc_summary(h, arg_str(idb), 1, title);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_update_doc_info(int64_t h, RustBuffer idb, RustBuffer titleb, RustBuffer tags, RustBuffer meta) {
    R r = r_of(titleb); char *title = r_optstr(&r);
    rb_free(titleb); rb_free(tags); rb_free(meta);
    return doc_summary(h, arg_str(idb), 2, title);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summary_by_id(int64_t h, RustBuffer idb) { return doc_summary(h, arg_str(idb), 0, NULL); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_append_text_snapshot(int64_t h, RustBuffer idb, RustBuffer textb) {
    Store *s = store_of(h); char *id = arg_str(idb); char *text = arg_str(textb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) {
        Item *o = *pp, *it = calloc(1, sizeof(Item));
        R r = { o->clip, o->clip_len, 0 }; sch_skip(&r, "@ClipSource;");
        W c = {0}; int64_t t = now_ms(); /* the clip's source, then one plain text entry */
        w_raw(&c, o->clip, r.pos);
        w_text_content(&c, text, strlen(text), t);
        parse_clip(it, c.p, c.n);
        it->clip = c.p; it->clip_len = c.n;
        memcpy(it->id, o->id, sizeof it->id); memcpy(it->summary + 4, o->id, 16); /* the document keeps its id */
        it->created = o->created; it->updated = t; it->pinned = o->pinned; it->folder = o->folder; o->folder = NULL;
        it->title = o->title; o->title = NULL; it->rev = o->rev + 1; it->snaps = o->snaps + 1; it->alias = o->alias; o->alias = NULL;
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

/* ---- file type info: the family, extension, colours, UTI and text kind a clip file or data has, from
 * its descriptor (a MIME type, or a UTI as clips copied through the clipboard carry them: public.png,
 * com.adobe.pdf; a UTI stubs/uti.h knows stands for its MIME type, another goes by the broad type it
 * conforms to) and its name's extension. ClipFileFamily and ClipTextKind are written 1-based. ---- */
static int ends_with(const char *s, const char *e) { size_t a = strlen(s), b = strlen(e); return a >= b && !strcmp(s + a - b, e); }
static RustBuffer type_info(const char *desc, const char *ext) {
    static const struct { int family; const char *color, *title, *content; } fam[] = {
        {1, "gray", "#616161", "#F5F5F5"}, {9, "green", "#2E7D32", "#E8F5E9"}, {10, "purple", "#6A1B9A", "#F3E5F5"},
        {11, "orange", "#EF6C00", "#FFF3E0"}, {7, "red", "#C62828", "#FFEBEE"}, {8, "brown", "#4E342E", "#EFEBE9"},
        {4, "blue", "#1565C0", "#E3F2FD"}, {12, "teal", "#00695C", "#E0F2F1"}};
    int u = fmt_find(1, desc), m = fmt_find(0, desc), f = 0, text = 0, is_uti = strchr(desc, '/') == NULL;
    const char *mime = u >= 0 ? FORMATS[u][0] : desc, *uti = u >= 0 ? desc : m >= 0 ? FORMATS[m][1] : NULL;
    if (!strncmp(mime, "image/", 6) || (is_uti && conforms_image(desc))) f = 1;
    else if (!strncmp(mime, "video/", 6) || (is_uti && conforms_video(desc))) f = 2;
    else if (!strncmp(mime, "audio/", 6) || (is_uti && conforms_audio(desc))) f = 3;
    else if (!strcmp(mime, "application/pdf")) f = 4;
    else if (strstr(mime, "zip") || strstr(mime, "tar") || strstr(mime, "compressed")) f = 5;
    else if (!strcmp(mime, "text/markdown") || (ext && !strcmp(ext, "md"))) { f = 6; text = 2; }
    else if (!strncmp(mime, "text/x-", 7) || !strcmp(mime, "application/json") || strstr(mime, "javascript")) { f = 7; text = 3; }
    else if (!strncmp(mime, "text/", 5) || (is_uti && conforms_text(desc))) { f = 6; text = 1; }
    W w = {0};
    w_i32(&w, fam[f].family);
    if (ext && *ext) { w_i8(&w, 1); w_str(&w, ext); } else w_i8(&w, 0);
    w_str(&w, fam[f].color); w_str(&w, fam[f].title); w_str(&w, fam[f].content);
    w_i8(&w, f == 1 || f == 2 || f == 4 || text);
    w_optstr(&w, uti);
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
/* A data entry's extension: its format's (stubs/uti.h), else its MIME subtype. */
RustBuffer uniffi_welrizo_kit_fn_func_get_clip_data_type_info(RustBuffer data, RustCallStatus *st) {
    (void)st; R r = r_of(data); char *mime = r_str(&r); int i = fmt_find(1, mime) >= 0 ? fmt_find(1, mime) : fmt_find(0, mime);
    const char *slash = strchr(mime, '/');
    char *ext = i >= 0 ? strdup(FORMATS[i][2]) : slash && slash[1] && !strchr(slash + 1, '+') ? dupn(slash + 1, strlen(slash + 1)) : NULL;
    RustBuffer b = type_info(mime, ext);
    free(mime); free(ext); rb_free(data);
    return b;
}

/* ---- activity recorder: the events recorded (ActivityEvent {timestampMs, category, status,
 * correlationId?, payload}, kept as the bindings wrote them), at most the capacity given, the
 * oldest dropped first; recent_events(tail) answers the newest `tail` of them, newest first. ---- */
typedef struct { pthread_mutex_t mu; RustBuffer *ev; int n, cap; } Recorder;
int64_t uniffi_welrizo_kit_fn_constructor_activityrecorder_new(int32_t capacity, RustCallStatus *st) {
    (void)st; Recorder *r = calloc(1, sizeof(Recorder)); pthread_mutex_init(&r->mu, NULL);
    r->cap = capacity > 0 ? capacity : 1; r->ev = calloc(r->cap, sizeof(RustBuffer));
    return obj_new(3, r);
}
static Recorder *rec_of(int64_t h) { return (Recorder *)obj_of(h)->data; }
void uniffi_welrizo_kit_fn_method_activityrecorder_record_event(int64_t h, RustBuffer event, RustCallStatus *st) {
    (void)st; Recorder *r = rec_of(h);
    pthread_mutex_lock(&r->mu);
    if (r->n == r->cap) { rb_free(r->ev[0]); memmove(r->ev, r->ev + 1, (r->cap - 1) * sizeof(RustBuffer)); r->n--; }
    r->ev[r->n++] = event;
    pthread_mutex_unlock(&r->mu);
}
RustBuffer uniffi_welrizo_kit_fn_method_activityrecorder_recent_events(int64_t h, int32_t tail, RustCallStatus *st) {
    (void)st; Recorder *r = rec_of(h); W w = {0};
    pthread_mutex_lock(&r->mu);
    int k = (uint32_t)tail < (uint32_t)r->n ? (int)(uint32_t)tail : r->n;
    w_i32(&w, k);
    for (int i = r->n - 1; i >= r->n - k; i--) w_raw(&w, r->ev[i].data, r->ev[i].len);
    pthread_mutex_unlock(&r->mu);
    return w_buf(&w);
}
void uniffi_welrizo_kit_fn_method_activityrecorder_clear(int64_t h, RustCallStatus *st) {
    (void)st; Recorder *r = rec_of(h);
    pthread_mutex_lock(&r->mu);
    for (int i = 0; i < r->n; i++) rb_free(r->ev[i]);
    r->n = 0;
    pthread_mutex_unlock(&r->mu);
}

/* ItemContext {subject: Clip(ActivityPreview), subjectId?, sizeBytes?} of a clip: its content id (the
 * id the clip store keeps it under), the preview its entries make (files, else the first data's MIME
 * type: ActivityPreview 1 PlainText, 2 RichText, 3 Image, 4 Video, 5 Files {count}, 9 Unknown) and
 * the size of its entries. */
RustBuffer uniffi_welrizo_kit_fn_func_activity_item_from_clip(RustBuffer clip, RustCallStatus *st) {
    (void)st; Item it = {0}; W w = {0};
    if (!parse_clip(&it, clip.data, clip.len)) { rb_free(clip); item_parsed_free(&it); return dflt("@ItemContext;"); }
    R r = { it.summary, it.sum_len, 0 }; int64_t size = 0; int preview = 9;
    free(r_str(&r)); sch_skip(&r, "@ClipSource;");
    for (int32_t ni = r_i32(&r); ni > 0; ni--)
        for (int32_t ne = r_i32(&r); ne > 0; ne--) {
            int32_t kind = r_i32(&r); free(r_str(&r)); char *mime = r_str(&r); size += r_i64(&r);
            if (kind == 2) free(r_optstr(&r));
            else if (preview == 9) preview = strstr(mime, "html") ? 2 : is_image(mime) ? 3 : is_video(mime) ? 4 : is_text(mime) ? 1 : 9;
            free(mime);
        }
    w_i32(&w, 1);
    if (it.nfiles) { w_i32(&w, 5); w_i32(&w, it.nfiles); } else w_i32(&w, preview);
    w_optstr(&w, it.id); w_i8(&w, 1); w_i64(&w, size);
    item_parsed_free(&it); rb_free(clip);
    return w_buf(&w);
}
/* An event of now: category (ActivityCategory 1 COLLECT, 3 USE, 4 MANAGE), status (a lowered
 * ActivityStatus, or NULL for Success), no correlation id, and the payload written so far. */
static RustBuffer activity_event(int category, RustBuffer *status, W *payload) {
    W w = {0};
    w_i64(&w, now_ms()); w_i32(&w, category);
    if (status) { w_raw(&w, status->data, status->len); rb_free(*status); } else w_i32(&w, 1);
    w_i8(&w, 0); w_raw(&w, payload->p, payload->n); free(payload->p);
    return w_buf(&w);
}
static void w_take(W *w, RustBuffer b) { w_raw(w, b.data, b.len); rb_free(b); }
/* ActivityPayload 1 Capture {source, entry, item}. */
RustBuffer uniffi_welrizo_kit_fn_func_activity_capture(RustBuffer source, RustBuffer entry, RustBuffer item, RustBuffer status, RustCallStatus *st) {
    (void)st; W p = {0}; w_i32(&p, 1); w_take(&p, source); w_take(&p, entry); w_take(&p, item);
    return activity_event(1, &status, &p);
}
/* ActivityPayload 5 ClipUsed {method, matched?, injection, item}: a use is a success. */
RustBuffer uniffi_welrizo_kit_fn_func_activity_clip_used(RustBuffer method, RustBuffer matched, RustBuffer injection, RustBuffer item, RustCallStatus *st) {
    (void)st; W p = {0}; w_i32(&p, 5); w_take(&p, method); w_take(&p, matched); w_take(&p, injection); w_take(&p, item);
    return activity_event(3, NULL, &p);
}
/* ActivityPayload 6 Cleanup {scope, count}. */
RustBuffer uniffi_welrizo_kit_fn_func_activity_cleanup(RustBuffer scope, int32_t count, RustBuffer status, RustCallStatus *st) {
    (void)st; W p = {0}; w_i32(&p, 6); w_take(&p, scope); w_i32(&p, count);
    return activity_event(4, &status, &p);
}
/* The same event with the correlation id given (an optional string, as the bindings lower it). */
RustBuffer uniffi_welrizo_kit_fn_func_with_correlation_id(RustBuffer event, RustBuffer id, RustCallStatus *st) {
    (void)st; R r = r_of(event); W w = {0};
    r_i64(&r); r_i32(&r); sch_skip(&r, "@ActivityStatus;");
    int64_t head = r.pos; sch_skip(&r, "?s");
    w_raw(&w, event.data, head); w_take(&w, id); w_raw(&w, event.data + r.pos, event.len - r.pos);
    rb_free(event);
    return w_buf(&w);
}

/* ---- aliases: a clip's quick-input alias (upsert_alias(itemId, alias); an alias another clip had
 * moves to this one), get_aliases() the map of item id to alias, remove_alias(itemId) and
 * remove_aliases(itemIds). ---- */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_upsert_alias(int64_t h, RustBuffer idb, RustBuffer aliasb) {
    Store *s = store_of(h); char *id = arg_str(idb), *alias = arg_str(aliasb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Item **pp = find(s, id);
    if (pp) {
        for (Item *o = s->items; o; o = o->next) if (o->alias && !strcmp(o->alias, alias)) { free(o->alias); o->alias = NULL; }
        free((*pp)->alias); (*pp)->alias = alias; alias = NULL;
        f = fut_new(dflt(NULL), 0, NULL);
    } else f = fut_err(E_QUERY, "clip not found");
    pthread_mutex_unlock(&s->mu); free(id); free(alias);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_get_aliases(int64_t h) {
    Store *s = store_of(h); W w = {0}, body = {0}; int32_t n = 0;
    pthread_mutex_lock(&s->mu);
    for (Item *it = s->items; it; it = it->next) if (it->alias) { w_str(&body, it->id); w_str(&body, it->alias); n++; }
    pthread_mutex_unlock(&s->mu);
    w_i32(&w, n); w_raw(&w, body.p, body.n); free(body.p);
    return fut_new(w_buf(&w), 0, NULL);
}
static void unalias(Store *s, const char *id) { Item **pp = find(s, id); if (pp) { free((*pp)->alias); (*pp)->alias = NULL; } }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_remove_alias(int64_t h, RustBuffer idb) {
    Store *s = store_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&s->mu); unalias(s, id); pthread_mutex_unlock(&s->mu);
    free(id); return fut_new(dflt(NULL), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_remove_aliases(int64_t h, RustBuffer ids) {
    Store *s = store_of(h); R r = r_of(ids); int32_t k = r_i32(&r);
    pthread_mutex_lock(&s->mu);
    for (int i = 0; i < k && r.pos < r.n; i++) { char *id = r_str(&r); unalias(s, id); free(id); }
    pthread_mutex_unlock(&s->mu); rb_free(ids);
    return fut_new(dflt(NULL), 0, NULL);
}

/* ---- integrity: a stored clip whose entries name a file that is gone is a dangling row (the store
 * keeps its clips in memory, so bundles, icons and their bytes can't go astray); the cloud has no peer
 * and is not checked. ---- */
static char *missing_file(const Item *it) { /* the first file of its entries that is gone, or NULL */
    for (const char *p = it->paths; p && *p;) {
        const char *e = strchr(p, '\n'); char *f = dupn(p, e - p);
        if (access(f, F_OK)) return f;
        free(f); p = e + 1;
    }
    return NULL;
}
/* check_integrity_local(options, observer?) -> IntegrityReport {scannedLocal, scannedCloud,
 * issuesByKind [{kind, count}] (the kinds found), samples [IntegrityIssue {kind, id, detail?
 * (the missing file), bytes}] (the first five), checkedCloud}. IntegrityIssueKind 2 is DANGLING_ROW. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_check_integrity_local(int64_t h, RustBuffer options, RustBuffer observer) {
    Store *s = store_of(h); int64_t scanned = 0, dangling = 0; W samples = {0};
    rb_free(options); rb_free(observer);
    pthread_mutex_lock(&s->mu);
    for (Item *it = s->items; it; it = it->next) {
        char *gone = missing_file(it);
        scanned++;
        if (gone && ++dangling <= 5) { w_i32(&samples, 2); w_str(&samples, it->id); w_optstr(&samples, gone); w_i64(&samples, it->clip_len); }
        free(gone);
    }
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    w_i64(&w, scanned); w_i64(&w, 0);
    if (dangling) { w_i32(&w, 1); w_i32(&w, 2); w_i64(&w, dangling); } else w_i32(&w, 0);
    w_i32(&w, dangling < 5 ? (int32_t)dangling : 5); w_raw(&w, samples.p, samples.n); free(samples.p);
    w_i8(&w, 0);
    return fut_new(w_buf(&w), 0, NULL);
}
/* repair_integrity_with_observer(plan {orphanBundle, danglingRow, orphanIcon, corruptBundle}, report,
 * observer?) -> RepairReport {repairedByKind [{kind, count}], reclaimedBytes}: with danglingRow, the
 * dangling rows found now are deleted (the other kinds don't occur here). */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_repair_integrity_with_observer(int64_t h, RustBuffer plan, RustBuffer report, RustBuffer observer) {
    Store *s = store_of(h); R r = r_of(plan); int64_t done = 0, bytes = 0;
    r_i8(&r); int dangling = r_i8(&r);
    rb_free(plan); rb_free(report); rb_free(observer);
    pthread_mutex_lock(&s->mu);
    for (Item **pp = &s->items; dangling && *pp;) {
        Item *it = *pp; char *gone = missing_file(it);
        if (gone) { done++; bytes += it->clip_len; *pp = it->next; item_free(it); free(gone); continue; }
        pp = &it->next;
    }
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    if (done) { w_i32(&w, 1); w_i32(&w, 2); w_i64(&w, done); } else w_i32(&w, 0);
    w_i64(&w, bytes);
    return fut_new(w_buf(&w), 0, NULL);
}

/* ---- backup and restore: a backup file holds the store as it is: its collections (id, name,
 * colour, marker, order of their clips), its clips (as the bindings wrote them, with their id,
 * dates, pin, collection, alias and document title and revision) and the bytes of the files the
 * clips name, in UniFFI's buffer format after the magic "WKBACKUP" and a version, closed by the
 * FNV-1a hash of all before it. A restore reads such a file back in place of the store. Both tell
 * their observer (DataMaintenanceObserver) how many clips of all are done. ---- */
typedef struct {
    void (*free)(uint64_t handle);
    uint64_t (*clone)(uint64_t handle);
    void (*on_finished)(uint64_t handle, RustBuffer outcome, void *out, RustCallStatus *st);
    void (*on_progress)(uint64_t handle, uint64_t processed, uint64_t total, uint64_t stage, void *out, RustCallStatus *st);
} MaintenanceObserverVtable;
static MaintenanceObserverVtable maint_vt;
void uniffi_welrizo_kit_fn_init_callback_vtable_datamaintenanceobserver(const MaintenanceObserverVtable *vt) { maint_vt = *vt; }
/* Option<DataMaintenanceObserver>: the handle, or 0 for none. */
static uint64_t observer_of(RustBuffer b) { R r = r_of(b); uint64_t h = r_i8(&r) ? (uint64_t)r_i64(&r) : 0; rb_free(b); return h; }
static void observer_progress(uint64_t h, int64_t done, int64_t total) {
    if (!h || !maint_vt.on_progress) return;
    uint8_t out[8]; RustCallStatus st = {0};
    maint_vt.on_progress(h, done, total, 0, out, &st);
    rb_free(st.error_buf);
}
static void observer_drop(uint64_t h) { if (h && maint_vt.free) maint_vt.free(h); }
static uint8_t *read_file(const char *path, int64_t *n) {
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    W w = {0}; uint8_t buf[65536]; size_t k;
    while ((k = fread(buf, 1, sizeof buf, f)) > 0) w_raw(&w, buf, k);
    fclose(f);
    w_need(&w, 1); *n = w.n; return w.p;
}
static int write_file(const char *path, const uint8_t *p, int64_t n) {
    char *d = strdup(path); /* its folders first */
    for (char *c = d + 1; *c; c++) if (*c == '/') { *c = 0; mkdir(d, 0755); *c = '/'; }
    free(d);
    FILE *f = fopen(path, "wb");
    if (!f) return 0;
    int ok = fwrite(p, 1, n, f) == (size_t)n;
    return fclose(f) == 0 && ok;
}
/* The store as a backup, with its counts (clips, documents); the caller holds the lock. */
static void store_dump(Store *s, W *w, int64_t *clips, int64_t *docs, uint64_t observer) {
    int64_t n = 0, k = 0;
    for (Item *it = s->items; it; it = it->next) n++;
    w_raw(w, "WKBACKUP", 8); w_i32(w, 1); w_i32(w, s->seq);
    for (Folder *f = s->folders; f; f = f->next) k++;
    w_i32(w, (int32_t)k);
    for (Folder *f = s->folders; f; f = f->next) {
        w_str(w, f->id); w_str(w, f->name); w_optstr(w, f->color); w_i32(w, f->mkind); w_optstr(w, f->mval);
        w_i32(w, f->norder); for (int i = 0; i < f->norder; i++) w_str(w, f->order[i]);
    }
    w_i32(w, (int32_t)n); *clips = n; *docs = 0; k = 0;
    for (Item *it = s->items; it; it = it->next) {
        int64_t at = w->n; int32_t nf = 0; w_i32(w, 0); /* its files that are there (path, bytes), then the clip */
        for (const char *p = it->paths; p && *p;) {
            const char *e = strchr(p, '\n'); char *path = dupn(p, e - p); int64_t len; uint8_t *b = read_file(path, &len);
            if (b) { w_str(w, path); w_strn(w, (const char *)b, len); nf++; free(b); }
            free(path); p = e + 1;
        }
        for (int i = 0; i < 4; i++) w->p[at + i] = (uint8_t)(nf >> (8 * (3 - i)));
        w_strn(w, (const char *)it->clip, it->clip_len); w_str(w, it->id);
        w_i64(w, it->created); w_i64(w, it->updated); w_i64(w, it->pinned);
        w_optstr(w, it->folder); w_optstr(w, it->alias); w_optstr(w, it->title); w_i64(w, it->rev); w_i64(w, it->snaps);
        *docs += it->rev > 0;
        observer_progress(observer, ++k, n);
    }
    w_i64(w, (int64_t)fnv(w->p, w->n));
}
/* Writes the store to path; answers the file's size, or -1 when it can't be written. */
static int64_t store_write(Store *s, const char *path, int64_t *clips, int64_t *docs, uint64_t observer) {
    W w = {0};
    pthread_mutex_lock(&s->mu); store_dump(s, &w, clips, docs, observer); pthread_mutex_unlock(&s->mu);
    int ok = write_file(path, w.p, w.n); free(w.p);
    return ok ? w.n : -1;
}
/* backup(dir, name, options {allowUnencrypted, password?}, observer?): the file <dir>/<name>.clipbackup.
 * BackupReport {path, totalBytes, counts {clips, docs, templates}, encrypted}. */
static int64_t backup(int64_t h, RustBuffer dirb, RustBuffer nameb, RustBuffer options, uint64_t observer) {
    Store *s = store_of(h); char *dir = arg_str(dirb), *name = arg_str(nameb), *path; int64_t clips, docs;
    rb_free(options);
    if (asprintf(&path, "%s/%s.clipbackup", dir, name) < 0) path = NULL;
    int64_t size = path ? store_write(s, path, &clips, &docs, observer) : -1, f;
    observer_drop(observer);
    if (size < 0) f = fut_err(22, "backup file can't be written");
    else {
        W w = {0}; w_str(&w, path); w_i64(&w, size); w_i64(&w, clips); w_i64(&w, docs); w_i64(&w, 0); w_i8(&w, 0);
        f = fut_new(w_buf(&w), 0, NULL);
    }
    free(dir); free(name); free(path);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backup(int64_t h, RustBuffer dir, RustBuffer name, RustBuffer options) { return backup(h, dir, name, options, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_backup_with_observer(int64_t h, RustBuffer dir, RustBuffer name, RustBuffer options, RustBuffer observer) { return backup(h, dir, name, options, observer_of(observer)); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_export_all(int64_t h, RustBuffer dir, RustBuffer name, RustBuffer options) { return backup(h, dir, name, options, 0); }
/* A length-prefixed field of the backup, or NULL past its end. */
static const uint8_t *bk_bytes(R *r, int32_t *k) {
    *k = r_i32(r);
    if (*k < 0 || r->pos + *k > r->n) { r->pos = r->n + 1; return NULL; }
    r->pos += *k; return r->p + r->pos - *k;
}
/* restore(path, options {keepPreRestoreBackup, password?}, observer?): the store becomes the
 * backup's; with keepPreRestoreBackup the store as it was is first written beside the backup.
 * RestoreReport {restoredCounts, needsMigration, needsReindex, needsReconcile, preRestoreBackupPath?}. */
static int64_t restore(int64_t h, RustBuffer pathb, RustBuffer options, uint64_t observer) {
    Store *s = store_of(h); char *path = arg_str(pathb), *pre = NULL; R o = r_of(options); int keep = r_i8(&o);
    rb_free(options);
    int64_t n = 0, len = 0, docs = 0, f = 0; uint8_t *p = read_file(path, &len);
    R sum = { p + (len >= 8 ? len - 8 : 0), 8, 0 }, r = { p, len - 8, 8 };
    Store in = {0}; Item **tail = &in.items; Folder **ftail = &in.folders;
    if (!p) f = fut_err(22, "backup file can't be read");
    else if (len < 32 || memcmp(p, "WKBACKUP", 8)) f = fut_err(21, "not a backup file");
    else if (fnv(p, len - 8) != (uint64_t)r_i64(&sum)) f = fut_err(44, "backup file is damaged");
    else if (r_i32(&r) != 1) f = fut_err(43, "backup file of a newer version");
    if (!f && keep) { /* the store as it is, beside the backup */
        char *dir = strdup(path), *slash = strrchr(dir, '/'); int64_t c, d;
        if (slash) *slash = 0;
        if (asprintf(&pre, "%s/pre-restore-%lld.clipbackup", slash ? dir : ".", (long long)now_ms()) < 0) pre = NULL;
        if (!pre || store_write(s, pre, &c, &d, 0) < 0) f = fut_err(22, "pre-restore backup can't be written");
        free(dir);
    }
    if (!f) {
        in.seq = r_i32(&r);
        for (int32_t k = r_i32(&r); k > 0 && r.pos <= r.n; k--) {
            Folder *fo = calloc(1, sizeof(Folder));
            fo->id = r_str(&r); fo->name = r_str(&r); fo->color = r_optstr(&r); fo->mkind = r_i32(&r); fo->mval = r_optstr(&r);
            fo->norder = r_i32(&r); fo->order = calloc(fo->norder > 0 ? fo->norder : 1, sizeof(char *));
            for (int i = 0; i < fo->norder; i++) fo->order[i] = r_str(&r);
            *ftail = fo; ftail = &fo->next;
        }
        n = r_i32(&r);
        for (int64_t k = 0; k < n && r.pos <= r.n; k++) {
            for (int32_t nf = r_i32(&r); nf > 0 && r.pos <= r.n; nf--) { /* its files back in place first */
                char *file = r_str(&r); int32_t fl; const uint8_t *fb = bk_bytes(&r, &fl);
                if (fb) write_file(file, fb, fl);
                free(file);
            }
            int32_t cl; const uint8_t *c = bk_bytes(&r, &cl); Item *it = calloc(1, sizeof(Item));
            *tail = it; tail = &it->next;
            if (!c || !parse_clip(it, c, cl)) { r.pos = r.n + 1; break; }
            it->clip = (uint8_t *)dupn(c, cl); it->clip_len = cl;
            char *id = r_str(&r);
            if (strlen(id) == 16) { memcpy(it->id, id, 17); memcpy(it->summary + 4, id, 16); } /* a document keeps its id */
            free(id);
            it->created = r_i64(&r); it->updated = r_i64(&r); it->pinned = r_i64(&r);
            it->folder = r_optstr(&r); it->alias = r_optstr(&r); it->title = r_optstr(&r); it->rev = r_i64(&r); it->snaps = r_i64(&r);
            docs += it->rev > 0;
            observer_progress(observer, k + 1, n);
        }
        if (r.pos != r.n) f = fut_err(44, "backup file is damaged");
    }
    if (!f) {
        pthread_mutex_lock(&s->mu);
        Item *old = s->items; Folder *oldf = s->folders;
        s->items = in.items; s->folders = in.folders; in.items = old; in.folders = oldf;
        if (in.seq > s->seq) s->seq = in.seq;
        pthread_mutex_unlock(&s->mu);
        W w = {0}; w_i64(&w, n); w_i64(&w, docs); w_i64(&w, 0); w_i8(&w, 0); w_i8(&w, 0); w_i8(&w, 0); w_optstr(&w, pre);
        f = fut_new(w_buf(&w), 0, NULL);
    }
    while (in.items) { Item *it = in.items; in.items = it->next; item_free(it); } /* the replaced store, or the backup read in vain */
    while (in.folders) {
        Folder *fo = in.folders; in.folders = fo->next;
        for (int i = 0; i < fo->norder; i++) free(fo->order[i]);
        free(fo->order); free(fo->id); free(fo->name); free(fo->color); free(fo->mval); free(fo);
    }
    observer_drop(observer);
    free(p); free(path); free(pre);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_restore(int64_t h, RustBuffer path, RustBuffer options) { return restore(h, path, options, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_restore_with_observer(int64_t h, RustBuffer path, RustBuffer options, RustBuffer observer) { return restore(h, path, options, observer_of(observer)); }

/* ---- retention: the policy, whether a run is due, and the run ---- */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_set_retention_policy(int64_t h, RustBuffer policy) {
    Store *s = store_of(h); R r = r_of(policy); Retention p = {1};
    if ((p.has_age = r_i8(&r))) p.age = r_i64(&r);
    if ((p.has_count = r_i8(&r))) p.count = r_i64(&r);
    if ((p.has_bytes = r_i8(&r))) p.bytes = r_i64(&r);
    p.pinned = r_i8(&r); p.aliased = r_i8(&r); p.foldered = r_i8(&r); p.enabled = r_i8(&r);
    rb_free(policy);
    pthread_mutex_lock(&s->mu); p.last_run = s->ret.last_run; s->ret = p; pthread_mutex_unlock(&s->mu);
    return fut_new(dflt(NULL), 0, NULL);
}
/* RetentionPolicyState: 1 Unset, 2 Configured(policy). */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_get_retention_policy(int64_t h) {
    Store *s = store_of(h); W w = {0};
    pthread_mutex_lock(&s->mu);
    Retention p = s->ret;
    pthread_mutex_unlock(&s->mu);
    if (!p.set) w_i32(&w, 1);
    else {
        w_i32(&w, 2);
        if (p.has_age) { w_i8(&w, 1); w_i64(&w, p.age); } else w_i8(&w, 0);
        if (p.has_count) { w_i8(&w, 1); w_i64(&w, p.count); } else w_i8(&w, 0);
        if (p.has_bytes) { w_i8(&w, 1); w_i64(&w, p.bytes); } else w_i8(&w, 0);
        w_i8(&w, p.pinned); w_i8(&w, p.aliased); w_i8(&w, p.foldered); w_i8(&w, p.enabled);
    }
    return fut_new(w_buf(&w), 0, NULL);
}
/* Due when an enabled policy is set and no run happened in the last `secs` seconds. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_retention_due(int64_t h, int64_t secs) {
    Store *s = store_of(h);
    pthread_mutex_lock(&s->mu);
    int due = s->ret.set && s->ret.enabled && (!s->ret.last_run || now_ms() - s->ret.last_run >= secs * 1000);
    pthread_mutex_unlock(&s->mu);
    return fut_new(dflt(NULL), due, NULL);
}
/* apply_retention_policy_with_observer(options {dryRun, backfillFirst, vacuumAfter}, observer?):
 * a clip goes when it is older than the age limit, or past the newest `count` clips, or past the
 * size limit (counting the newest first); pinned, aliased and foldered clips stay when the policy
 * protects them. RetentionReport {evaluated, state, toDelete, deleted, estimatedReclaimBytes,
 * unaccounted, protectedBytes, gc?, vacuumed?, dryRun}. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_apply_retention_policy_with_observer(int64_t h, RustBuffer options, RustBuffer observer) {
    Store *s = store_of(h); R r = r_of(options); int dry = r_i8(&r);
    rb_free(options); rb_free(observer);
    int64_t now = now_ms(), rank = 0, bytes = 0, to_delete = 0, reclaim = 0, protected_bytes = 0;
    pthread_mutex_lock(&s->mu);
    Retention p = s->ret;
    int evaluated = p.set && p.enabled;
    for (Item **pp = &s->items; evaluated && *pp;) {
        Item *it = *pp;
        rank++; bytes += it->clip_len;
        int expired = (p.has_age && now - it->updated > p.age * 1000) || (p.has_count && rank > p.count) || (p.has_bytes && bytes > p.bytes);
        int kept = (p.pinned && it->pinned) || (p.aliased && it->alias) || (p.foldered && it->folder);
        if (expired && kept) protected_bytes += it->clip_len;
        if (expired && !kept) {
            to_delete++; reclaim += it->clip_len;
            if (!dry) { *pp = it->next; item_free(it); continue; }
        }
        pp = &it->next;
    }
    if (evaluated) s->ret.last_run = now;
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    w_i8(&w, evaluated); w_i32(&w, 1); w_i64(&w, to_delete); w_i64(&w, dry ? 0 : to_delete); w_i64(&w, reclaim);
    w_i64(&w, 0); w_i64(&w, protected_bytes); w_i8(&w, 0); w_i8(&w, 0); w_i8(&w, dry);
    return fut_new(w_buf(&w), 0, NULL);
}

/* ---- rule managers (ClipFilterManager, ClipCollectionOpenManager, QuickInputWindowManager): a
 * settings record {default, rules}, each rule a record whose first field is its id and whose last
 * is `disabled: bool?`. load_or_default reads the file that save wrote (this stand-in writes the
 * settings as the bindings' buffer format); a missing, empty or unreadable file gives the defaults.
 * A rule added with an empty id gets one; an updated rule keeps its place (replace_all reorders);
 * a rule asked for by an unknown id is an error. ---- */
typedef struct Rule { char *id; uint8_t *p; int64_t n; struct Rule *next; } Rule;
typedef struct Rules { pthread_mutex_t mu; char *path; const char *def, *rule; uint8_t *d; int64_t dn; Rule *rules; int seq; } Rules;
static Rule *rule_of(const uint8_t *p, int64_t n) {
    Rule *r = calloc(1, sizeof(Rule)); R rd = { p, n, 0 };
    r->id = r_str(&rd); r->p = malloc(n ? n : 1); memcpy(r->p, p, n); r->n = n;
    return r;
}
static void rule_free(Rule *r) { free(r->id); free(r->p); free(r); }
static void rules_clear(Rules *m) { while (m->rules) { Rule *r = m->rules; m->rules = r->next; rule_free(r); } }
/* Reads a settings record into m; 0 (m unchanged) when the buffer isn't one. */
static int rules_read(Rules *m, const uint8_t *p, int64_t n) {
    R r = { p, n, 0 };
    sch_skip(&r, m->def);
    int64_t dn = r.pos; int32_t k = r_i32(&r);
    if (r.pos > n || k < 0) return 0;
    Rule *head = NULL, **tail = &head;
    for (int i = 0; i < k; i++) {
        int64_t at = r.pos; sch_skip(&r, m->rule);
        if (r.pos > n) { while (head) { Rule *x = head; head = x->next; rule_free(x); } return 0; }
        *tail = rule_of(p + at, r.pos - at); tail = &(*tail)->next;
    }
    if (r.pos != n) { while (head) { Rule *x = head; head = x->next; rule_free(x); } return 0; }
    rules_clear(m); free(m->d);
    m->d = malloc(dn ? dn : 1); memcpy(m->d, p, dn); m->dn = dn; m->rules = head;
    return 1;
}
static RustBuffer rules_write(Rules *m) {
    W w = {0}; int32_t k = 0;
    for (Rule *r = m->rules; r; r = r->next) k++;
    w_raw(&w, m->d, m->dn); w_i32(&w, k);
    for (Rule *r = m->rules; r; r = r->next) w_raw(&w, r->p, r->n);
    return w_buf(&w);
}
static int64_t rules_load(RustBuffer path, const char *def, const char *rule) {
    Rules *m = calloc(1, sizeof(Rules)); pthread_mutex_init(&m->mu, NULL);
    m->path = arg_str(path); m->def = def; m->rule = rule;
    RustBuffer d = dflt(def); m->d = d.data; m->dn = d.len;
    FILE *f = fopen(m->path, "rb");
    if (f) {
        W w = {0}; uint8_t chunk[4096]; size_t k;
        while ((k = fread(chunk, 1, sizeof chunk, f)) > 0) w_raw(&w, chunk, k);
        fclose(f);
        if (w.n) rules_read(m, w.p, w.n);
        free(w.p);
    }
    return obj_new(3, m);
}
static Rules *rules_of(int64_t h) { return (Rules *)obj_of(h)->data; }
static Rule **rule_find(Rules *m, const char *id) {
    for (Rule **pp = &m->rules; *pp; pp = &(*pp)->next) if (!strcmp((*pp)->id, id)) return pp;
    return NULL;
}
/* Puts a rule (a buffer) at `at`, else in place of the one with the same id, else at the end. */
static void rule_put(Rules *m, RustBuffer b, Rule **at) {
    Rule *r = rule_of(b.data, b.len); rb_free(b);
    if (!*r->id) { /* a new rule without an id */
        char id[32]; snprintf(id, sizeof id, "rule-%d", ++m->seq);
        R rd = { r->p, r->n, 0 }; free(r_str(&rd));
        W w = {0}; w_str(&w, id); w_raw(&w, r->p + rd.pos, r->n - rd.pos);
        free(r->p); free(r->id); r->p = w.p; r->n = w.n; r->id = strdup(id);
    }
    if (!at) at = rule_find(m, r->id);
    if (at) { r->next = (*at)->next; rule_free(*at); *at = r; return; }
    Rule **pp = &m->rules; while (*pp) pp = &(*pp)->next; *pp = r;
}
static void rules_add(int64_t h, RustBuffer rule) {
    Rules *m = rules_of(h); pthread_mutex_lock(&m->mu); rule_put(m, rule, NULL); pthread_mutex_unlock(&m->mu);
}
static void rules_update(int64_t h, RustBuffer idb, RustBuffer rule, RustCallStatus *st) {
    Rules *m = rules_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&m->mu);
    Rule **old = rule_find(m, id);
    if (old) rule_put(m, rule, old); else { rb_free(rule); set_error(st, E_QUERY, "rule not found"); }
    pthread_mutex_unlock(&m->mu); free(id);
}
static void rules_remove(int64_t h, RustBuffer idb, RustCallStatus *st) {
    Rules *m = rules_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&m->mu);
    Rule **old = rule_find(m, id);
    if (old) { Rule *o = *old; *old = o->next; rule_free(o); } else set_error(st, E_QUERY, "rule not found");
    pthread_mutex_unlock(&m->mu); free(id);
}
/* Sets the rule's last field (disabled: bool?) to Some(disabled). */
static void rules_disable(int64_t h, RustBuffer idb, int disabled, RustCallStatus *st) {
    Rules *m = rules_of(h); char *id = arg_str(idb);
    pthread_mutex_lock(&m->mu);
    Rule **old = rule_find(m, id);
    if (old) {
        Rule *r = *old; R rd = { r->p, r->n, 0 };
        const char *s = sch_named(m->rule + 1) + 1;
        while (*sch_end(s) != '}') { sch_skip(&rd, s); s = sch_end(s); }
        W w = {0}; w_raw(&w, r->p, rd.pos); w_i8(&w, 1); w_i8(&w, disabled);
        free(r->p); r->p = w.p; r->n = w.n;
    } else set_error(st, E_QUERY, "rule not found");
    pthread_mutex_unlock(&m->mu); free(id);
}
static RustBuffer rules_get(int64_t h, RustBuffer idb) {
    Rules *m = rules_of(h); char *id = arg_str(idb); W w = {0};
    pthread_mutex_lock(&m->mu);
    Rule **r = rule_find(m, id);
    if (r) { w_i8(&w, 1); w_raw(&w, (*r)->p, (*r)->n); } else w_i8(&w, 0);
    pthread_mutex_unlock(&m->mu); free(id);
    return w_buf(&w);
}
static RustBuffer rules_snapshot(int64_t h) {
    Rules *m = rules_of(h); pthread_mutex_lock(&m->mu); RustBuffer b = rules_write(m); pthread_mutex_unlock(&m->mu);
    return b;
}
static void rules_replace(int64_t h, RustBuffer settings, RustCallStatus *st) {
    Rules *m = rules_of(h);
    pthread_mutex_lock(&m->mu);
    if (!rules_read(m, settings.data, settings.len)) set_error(st, E_INVALID, "malformed settings");
    pthread_mutex_unlock(&m->mu); rb_free(settings);
}
static void rules_default(int64_t h, const uint8_t *p, int64_t n) {
    Rules *m = rules_of(h);
    pthread_mutex_lock(&m->mu);
    free(m->d); m->d = malloc(n ? n : 1); memcpy(m->d, p, n); m->dn = n;
    pthread_mutex_unlock(&m->mu);
}
static void rules_save(int64_t h, RustCallStatus *st) {
    Rules *m = rules_of(h);
    pthread_mutex_lock(&m->mu);
    RustBuffer b = rules_write(m);
    FILE *f = fopen(m->path, "wb");
    if (!f || fwrite(b.data, 1, b.len, f) != (size_t)b.len) set_error(st, E_INVALID, "cannot write the rules file");
    if (f) fclose(f);
    pthread_mutex_unlock(&m->mu); rb_free(b);
}
#define RULE_MANAGER(M, DEF, RULE) \
  int64_t uniffi_welrizo_kit_fn_constructor_##M##_load_or_default(RustBuffer path, RustCallStatus *st) { (void)st; return rules_load(path, DEF, RULE); } \
  void uniffi_welrizo_kit_fn_method_##M##_add_rule(int64_t h, RustBuffer rule, RustCallStatus *st) { (void)st; rules_add(h, rule); } \
  void uniffi_welrizo_kit_fn_method_##M##_update_rule(int64_t h, RustBuffer id, RustBuffer rule, RustCallStatus *st) { rules_update(h, id, rule, st); } \
  void uniffi_welrizo_kit_fn_method_##M##_remove_rule(int64_t h, RustBuffer id, RustCallStatus *st) { rules_remove(h, id, st); } \
  void uniffi_welrizo_kit_fn_method_##M##_enable_rule(int64_t h, RustBuffer id, RustCallStatus *st) { rules_disable(h, id, 0, st); } \
  void uniffi_welrizo_kit_fn_method_##M##_disable_rule(int64_t h, RustBuffer id, RustCallStatus *st) { rules_disable(h, id, 1, st); } \
  RustBuffer uniffi_welrizo_kit_fn_method_##M##_get_rule(int64_t h, RustBuffer id, RustCallStatus *st) { (void)st; return rules_get(h, id); } \
  RustBuffer uniffi_welrizo_kit_fn_method_##M##_snapshot(int64_t h, RustCallStatus *st) { (void)st; return rules_snapshot(h); } \
  void uniffi_welrizo_kit_fn_method_##M##_replace_all(int64_t h, RustBuffer settings, RustCallStatus *st) { rules_replace(h, settings, st); } \
  void uniffi_welrizo_kit_fn_method_##M##_save(int64_t h, RustCallStatus *st) { rules_save(h, st); }
RULE_MANAGER(clipcollectionopenmanager, "?@Collection;", "@ClipCollectionOpenRule;")
RULE_MANAGER(quickinputwindowmanager, "b", "@QuickInputWindowRule;")
RULE_MANAGER(clipfiltermanager, "@ClipFilterAction;", "@ClipFilterRule;")
void uniffi_welrizo_kit_fn_method_clipfiltermanager_set_default_action(int64_t h, RustBuffer action, RustCallStatus *st) {
    (void)st; rules_default(h, action.data, action.len); rb_free(action);
}
void uniffi_welrizo_kit_fn_method_clipcollectionopenmanager_set_default_collection(int64_t h, RustBuffer collection, RustCallStatus *st) {
    (void)st; rules_default(h, collection.data, collection.len); rb_free(collection);
}
void uniffi_welrizo_kit_fn_method_quickinputwindowmanager_set_default_enabled(int64_t h, int8_t enabled, RustCallStatus *st) {
    (void)st; uint8_t b = enabled != 0; rules_default(h, &b, 1);
}

/* ---- the plugin services' values: the JSON saved for a service (name and target) is what its
 * values read back (an empty string until one is saved); the secrets are not handed back. ---- */
typedef struct Svc { uint8_t *key; int64_t kn; char *json; struct Svc *next; } Svc;
typedef struct { pthread_mutex_t mu; Svc *list; } Services;
static Services *services_of(int64_t h) { /* the kit is built in api.c; its services come on first use */
    static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
    Obj *o = obj_of(h);
    pthread_mutex_lock(&mu);
    if (!o->data) { Services *v = calloc(1, sizeof(Services)); pthread_mutex_init(&v->mu, NULL); o->data = v; }
    pthread_mutex_unlock(&mu);
    return (Services *)o->data;
}
/* The key of a service: its name, a NUL, and its ServiceTarget as written. */
static Svc **svc_find(Services *v, RustBuffer name, RustBuffer target, uint8_t **key, int64_t *kn) {
    W w = {0}; w_raw(&w, name.data, name.len); w_i8(&w, 0); w_raw(&w, target.data, target.len);
    rb_free(name); rb_free(target); *key = w.p; *kn = w.n;
    for (Svc **pp = &v->list; *pp; pp = &(*pp)->next) if ((*pp)->kn == w.n && !memcmp((*pp)->key, w.p, w.n)) return pp;
    return NULL;
}
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_save(int64_t h, RustBuffer name, RustBuffer target, RustBuffer json, RustBuffer secrets) {
    Services *v = services_of(h); uint8_t *key; int64_t kn;
    rb_free(secrets);
    pthread_mutex_lock(&v->mu);
    Svc **pp = svc_find(v, name, target, &key, &kn);
    if (pp) { free(key); free((*pp)->json); (*pp)->json = arg_str(json); }
    else { Svc *s = calloc(1, sizeof(Svc)); s->key = key; s->kn = kn; s->json = arg_str(json); s->next = v->list; v->list = s; }
    pthread_mutex_unlock(&v->mu);
    return fut_new(dflt("*@FormProblem;"), 0, NULL);
}
int64_t uniffi_welrizo_kit_fn_method_pluginkit_service_values(int64_t h, RustBuffer name, RustBuffer target) {
    Services *v = services_of(h); uint8_t *key; int64_t kn;
    pthread_mutex_lock(&v->mu);
    Svc **pp = svc_find(v, name, target, &key, &kn);
    RustBuffer b = pp ? rb_str((*pp)->json) : dflt("S");
    pthread_mutex_unlock(&v->mu); free(key);
    return fut_new(b, 0, NULL);
}

/* Deep links (DeeplinkManager): an AppCommand as the app's link <scheme>:///<command>?<key>=<value>&...
 * with the commands and parameters the integrations screen documents: quick_input {mode:
 * default|search_bar, filter, collection_id | collection_name}, history {filter, collection_id |
 * collection_name}, copy_to_clipboard {clip_id, format: plain_text}, quick_copy {clip_id, channel:
 * auto|nearby|cloud, to (all)}, cleanup_history {mode: all|age|count|filter, older_than_days (age),
 * keep_latest (count), types (comma list), source_app, source_missing, from_ms, before_ms,
 * min_bytes, max_bytes}. Values are percent-encoded. An unknown command, an unknown, repeated or
 * missing parameter or a value out of its set is an error; encode writes what parse reads. */
static const char *DL_CMDS[] = { NULL, "quick_input", "history", "copy_to_clipboard", "quick_copy", "cleanup_history" };
static const char *DL_KEYS[][11] = {
    { NULL },
    { "mode", "filter", "collection_id", "collection_name", NULL },
    { "filter", "collection_id", "collection_name", NULL },
    { "clip_id", "format", NULL },
    { "clip_id", "channel", "to", NULL },
    { "mode", "older_than_days", "keep_latest", "types", "source_app", "source_missing", "from_ms", "before_ms", "min_bytes", "max_bytes", NULL },
};
typedef struct { char *v[11]; int set[11]; } DlArgs;
static void dl_put(W *w, int *first, const char *key, const char *v, int64_t n) {
    static const char hex[] = "0123456789ABCDEF";
    w_raw(w, *first ? "?" : "&", 1); *first = 0;
    w_raw(w, key, strlen(key)); w_raw(w, "=", 1);
    for (int64_t i = 0; i < n; i++) {
        unsigned char c = (unsigned char)v[i];
        if (isalnum(c) || c == '-' || c == '.' || c == '_' || c == '~') w_raw(w, &v[i], 1);
        else { char e[3] = { '%', hex[c >> 4], hex[c & 15] }; w_raw(w, e, 3); }
    }
}
static void dl_put_str(W *w, int *first, const char *key, R *r) { /* a string field of the command */
    int32_t k = r_i32(r); if (k < 0 || r->pos + k > r->n) k = 0;
    dl_put(w, first, key, (const char *)r->p + r->pos, k); r->pos += k;
}
static void dl_put_num(W *w, int *first, const char *key, int64_t v, int unsig) {
    char b[24];
    if (unsig) snprintf(b, sizeof b, "%llu", (unsigned long long)v); else snprintf(b, sizeof b, "%lld", (long long)v);
    dl_put(w, first, key, b, strlen(b));
}
static void dl_put_collection(W *w, int *first, R *r) { /* ?CollectionRef: Id 1 | Name 2 */
    if (r_i8(r)) dl_put_str(w, first, r_i32(r) == 1 ? "collection_id" : "collection_name", r);
}
RustBuffer uniffi_welrizo_kit_fn_method_deeplinkmanager_encode(int64_t h, RustBuffer cmd, RustCallStatus *st) {
    static const char *modes[] = { "default", "search_bar" }, *channels[] = { "auto", "nearby", "cloud" },
        *cleanup[] = { "all", "age", "count", "filter" };
    (void)h; R r = r_of(cmd); W w = {0}; int first = 1; int32_t v = r_i32(&r), e;
    if (v < 1 || v > 5) { rb_free(cmd); set_error(st, 1, "unknown command"); return dflt("S"); }
    w_raw(&w, "welrizo:///", 11); w_raw(&w, DL_CMDS[v], strlen(DL_CMDS[v]));
    switch (v) {
    case 1:
        e = r_i32(&r); dl_put(&w, &first, "mode", modes[e == 2], strlen(modes[e == 2]));
        if (r_i8(&r)) dl_put_str(&w, &first, "filter", &r);
        dl_put_collection(&w, &first, &r); break;
    case 2:
        if (r_i8(&r)) dl_put_str(&w, &first, "filter", &r);
        dl_put_collection(&w, &first, &r); break;
    case 3:
        dl_put_str(&w, &first, "clip_id", &r); r_i32(&r); dl_put(&w, &first, "format", "plain_text", 10); break;
    case 4:
        dl_put_str(&w, &first, "clip_id", &r); e = r_i32(&r);
        if (e < 1 || e > 3) e = 1;
        dl_put(&w, &first, "channel", channels[e - 1], strlen(channels[e - 1]));
        dl_put_str(&w, &first, "to", &r); break;
    case 5: {
        if (r_i8(&r)) { e = r_i32(&r); if (e >= 1 && e <= 4) dl_put(&w, &first, "mode", cleanup[e - 1], strlen(cleanup[e - 1])); }
        if (r_i8(&r)) dl_put_num(&w, &first, "older_than_days", r_i64(&r), 1);
        if (r_i8(&r)) dl_put_num(&w, &first, "keep_latest", r_i64(&r), 1);
        W t = {0}; int32_t k = r_i32(&r);
        for (int i = 0; i < k && r.pos < r.n; i++) { char *s = r_str(&r); if (i) w_raw(&t, ",", 1); w_raw(&t, s, strlen(s)); free(s); }
        if (k > 0) dl_put(&w, &first, "types", (const char *)t.p, t.n);
        free(t.p);
        if (r_i8(&r)) dl_put_str(&w, &first, "source_app", &r);
        if (r_i8(&r)) dl_put(&w, &first, "source_missing", "true", 4);
        static const char *longs[] = { "from_ms", "before_ms", "min_bytes", "max_bytes" };
        for (int i = 0; i < 4; i++) if (r_i8(&r)) dl_put_num(&w, &first, longs[i], r_i64(&r), 0);
        break;
    }
    }
    rb_free(cmd);
    return w_buf(&w);
}
static int dl_hex(int c) { return isdigit(c) ? c - '0' : isxdigit(c) ? (tolower(c) - 'a' + 10) : -1; }
static char *dl_decode(const char *s, int64_t n) { /* NULL on a bad escape */
    char *d = malloc(n + 1); int64_t k = 0;
    for (int64_t i = 0; i < n; i++) {
        if (s[i] == '%') {
            if (i + 2 >= n) { free(d); return NULL; }
            int a = dl_hex((unsigned char)s[i + 1]), b = dl_hex((unsigned char)s[i + 2]);
            if (a < 0 || b < 0) { free(d); return NULL; }
            d[k++] = (char)(a * 16 + b); i += 2;
        } else d[k++] = s[i] == '+' ? ' ' : s[i];
    }
    d[k] = 0; return d;
}
static int dl_num(const char *s, int unsig, int64_t *out) { /* a whole decimal number */
    const char *p = s; int neg = 0; uint64_t v = 0;
    if (!unsig && *p == '-') { neg = 1; p++; }
    if (!*p) return 0;
    for (; *p; p++) {
        if (!isdigit((unsigned char)*p) || v > (UINT64_MAX - (*p - '0')) / 10) return 0;
        v = v * 10 + (*p - '0');
    }
    if (!unsig && v > (uint64_t)INT64_MAX + neg) return 0;
    *out = neg ? (int64_t)(0 - v) : (int64_t)v; return 1;
}
static int dl_pick(const char *v, const char **set, int n) { for (int i = 0; i < n; i++) if (!strcmp(v, set[i])) return i + 1; return 0; }
static void w_dl_optstr(W *w, DlArgs *a, int i) { if (a->set[i]) { w_i8(w, 1); w_str(w, a->v[i]); } else w_i8(w, 0); }
static const char *w_dl_collection(W *w, DlArgs *a, int id, int name) {
    if (a->set[id] && a->set[name]) return "collection_id and collection_name exclude each other";
    if (a->set[id] || a->set[name]) { w_i8(w, 1); w_i32(w, a->set[id] ? 1 : 2); w_str(w, a->v[a->set[id] ? id : name]); } else w_i8(w, 0);
    return NULL;
}
/* The query's parameters (up to '#') into a, by their place in keys; an unknown or repeated one or
 * a bad escape is an error. */
static const char *dl_args(const char *q, const char *const *keys, DlArgs *a) {
    const char *err = NULL;
    while (*q && *q != '#' && !err) {
        const char *end = q; while (*end && *end != '&' && *end != '#') end++;
        if (end > q) {
            const char *eq = memchr(q, '=', end - q); if (!eq) eq = end;
            char *k = dl_decode(q, eq - q), *v = dl_decode(eq < end ? eq + 1 : end, eq < end ? end - eq - 1 : 0);
            int i = -1;
            for (int j = 0; k && keys[j]; j++) if (!strcmp(k, keys[j])) i = j;
            if (!k || !v) err = "bad escape";
            else if (i < 0) err = "unknown parameter";
            else if (a->set[i]) err = "repeated parameter";
            else { a->set[i] = 1; a->v[i] = v; v = NULL; }
            free(k); free(v);
        }
        q = *end == '&' ? end + 1 : end;
    }
    return err;
}
static const char *dl_parse(const char *u, W *w) {
    static const char *modes[] = { "default", "search_bar" }, *formats[] = { "plain_text" },
        *channels[] = { "auto", "nearby", "cloud" }, *cleanup[] = { "all", "age", "count", "filter" },
        *bools[] = { "false", "true" };
    const char *c = strchr(u, ':');
    if (!c || c == u || !isalpha((unsigned char)*u)) return "no scheme";
    for (const char *p = u; p < c; p++) if (!isalnum((unsigned char)*p) && !strchr("+-.", *p)) return "bad scheme";
    const char *p = c + 1; while (*p == '/') p++;
    const char *e = p; while (*e && !strchr("?#/", *e)) e++;
    int cmd = 0;
    for (int i = 1; i <= 5; i++) if ((int64_t)strlen(DL_CMDS[i]) == e - p && !memcmp(DL_CMDS[i], p, e - p)) cmd = i;
    if (!cmd) return "unknown command";
    if (*e == '/') e++;
    if (*e && *e != '?' && *e != '#') return "unknown command";
    DlArgs a = {{0}}; const char *err = dl_args(*e == '?' ? e + 1 : "", DL_KEYS[cmd], &a);
    int m;
    w_i32(w, cmd);
    if (!err) switch (cmd) {
    case 1:
        if (!(m = a.set[0] ? dl_pick(a.v[0], modes, 2) : 1)) { err = "unknown mode"; break; }
        w_i32(w, m); w_dl_optstr(w, &a, 1); err = w_dl_collection(w, &a, 2, 3); break;
    case 2:
        w_dl_optstr(w, &a, 0); err = w_dl_collection(w, &a, 1, 2); break;
    case 3:
        if (!a.set[0] || !*a.v[0]) { err = "clip_id missing"; break; }
        if (!(m = a.set[1] ? dl_pick(a.v[1], formats, 1) : 1)) { err = "unknown format"; break; }
        w_str(w, a.v[0]); w_i32(w, m); break;
    case 4:
        if (!a.set[0] || !*a.v[0]) { err = "clip_id missing"; break; }
        if (!(m = a.set[1] ? dl_pick(a.v[1], channels, 3) : 1)) { err = "unknown channel"; break; }
        if (a.set[2] && !*a.v[2]) { err = "to is empty"; break; }
        w_str(w, a.v[0]); w_i32(w, m); w_str(w, a.set[2] ? a.v[2] : "all"); break;
    case 5: {
        int64_t n[10] = {0};
        m = a.set[0] ? dl_pick(a.v[0], cleanup, 4) : 0;
        if (a.set[0] && !m) { err = "unknown mode"; break; }
        for (int i = 1; i <= 9 && !err; i++)
            if (i != 3 && i != 4 && i != 5 && a.set[i] && !dl_num(a.v[i], i <= 2, &n[i])) err = "not a number";
        if (!err && a.set[5] && !(n[5] = dl_pick(a.v[5], bools, 2))) err = "source_missing is no boolean";
        if (!err && m == 2 && !a.set[1]) err = "older_than_days missing";
        if (!err && m == 3 && !a.set[2]) err = "keep_latest missing";
        if (err) break;
        if (m) { w_i8(w, 1); w_i32(w, m); } else w_i8(w, 0);
        for (int i = 1; i <= 2; i++) if (a.set[i]) { w_i8(w, 1); w_i64(w, n[i]); } else w_i8(w, 0);
        W t = {0}; int32_t nt = 0;
        for (char *s = a.set[3] ? a.v[3] : ""; *s;) {
            char *comma = strchr(s, ','); int64_t k = comma ? comma - s : (int64_t)strlen(s);
            if (k) { w_strn(&t, s, k); nt++; }
            s += k + (comma != NULL);
        }
        w_i32(w, nt); w_raw(w, t.p, t.n); free(t.p);
        w_dl_optstr(w, &a, 4); w_i8(w, n[5] == 2);
        for (int i = 6; i <= 9; i++) if (a.set[i]) { w_i8(w, 1); w_i64(w, n[i]); } else w_i8(w, 0);
        break;
    }
    }
    for (int i = 0; i < 11; i++) free(a.v[i]);
    return err;
}
RustBuffer uniffi_welrizo_kit_fn_method_deeplinkmanager_parse(int64_t h, RustBuffer input, RustCallStatus *st) {
    (void)h; char *u = arg_str(input); W w = {0};
    const char *err = dl_parse(u, &w);
    free(u);
    if (err) { free(w.p); set_error(st, 1, err); return dflt(NULL); }
    return w_buf(&w);
}

/* get_history_item_from_clip(clip): the clip as a history item (HistoryItem::Clip), summarised and
 * previewed as the store does its clips, dated when it was copied (now if the clip has no date). */
RustBuffer uniffi_welrizo_kit_fn_func_get_history_item_from_clip(RustBuffer clip, RustCallStatus *st) {
    Item it = {0}; W w = {0};
    if (!parse_clip(&it, clip.data, clip.len)) set_error(st, E_INVALID, "malformed clip");
    else { it.created = it.updated = it.copied > 0 ? it.copied : now_ms(); w_history(&w, &it); }
    item_parsed_free(&it); rb_free(clip);
    return w_buf(&w);
}

/* delete_by_filter(filter, dryRun, observer?) -> DeleteByFilterReport {matchedCount,
 * protectedExcludedCount, estimatedReclaimBytes, sampleIds, deletedCount, capped}: the clips that
 * pass the filter, less the protected ones (pinned or in a collection), are deleted in one batch
 * (none on a dry run); sampleIds are the first five of them, newest first. */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_delete_by_filter(int64_t h, RustBuffer filter, int8_t dry, RustBuffer observer) {
    Store *s = store_of(h); IFilter f; int64_t matched = 0, prot = 0, bytes = 0; W ids = {0};
    ifilter_read(&f, filter); rb_free(observer); f.excl = 0; /* protected clips are kept and counted either way */
    pthread_mutex_lock(&s->mu);
    for (Item **pp = &s->items; *pp;) {
        Item *it = *pp;
        if (!ifilter_pass(&f, it)) { pp = &it->next; continue; }
        if (is_protected(it)) { prot++; pp = &it->next; continue; }
        matched++; bytes += it->clip_len;
        if (matched <= 5) w_str(&ids, it->id);
        if (dry) pp = &it->next; else { *pp = it->next; item_free(it); }
    }
    pthread_mutex_unlock(&s->mu);
    W w = {0};
    w_i64(&w, matched); w_i64(&w, prot); w_i64(&w, bytes);
    w_i32(&w, matched < 5 ? (int32_t)matched : 5); w_raw(&w, ids.p, ids.n); free(ids.p);
    w_i64(&w, dry ? 0 : matched); w_i8(&w, 0);
    ifilter_free(&f);
    return fut_new(w_buf(&w), 0, NULL);
}

/* parse_install_link(url): a plugin install link is a link of the app's form, app or web, whose path
 * ends in "install", with the plugin's id and/or slug and optionally a version as parameters:
 * <scheme>:///install?id=..&slug=..&version=.. or https://<host>/<path>/install?... Anything else,
 * or one naming neither id nor slug, is NotInstallLink (InstallLinkError 1). */
RustBuffer uniffi_welrizo_kit_fn_func_parse_install_link(RustBuffer input, RustCallStatus *st) {
    static const char *const keys[] = { "id", "slug", "version", NULL };
    char *u = arg_str(input); DlArgs a = {{0}}; const char *err = NULL; W w = {0};
    const char *c = strchr(u, ':'), *p, *e;
    if (!c || c == u || !isalpha((unsigned char)*u)) err = "no scheme";
    else {
        p = c + 1;
        if (!strncmp(p, "//", 2)) { p += 2; while (*p && !strchr("/?#", *p)) p++; } /* authority */
        e = p; while (*e && *e != '?' && *e != '#') e++;
        const char *last = e; while (last > p && last[-1] == '/') last--;
        const char *seg = last; while (seg > p && seg[-1] != '/') seg--;
        if (last - seg != 7 || memcmp(seg, "install", 7)) err = "not an install link";
        else if (!(err = dl_args(*e == '?' ? e + 1 : "", keys, &a)) && !(a.set[0] && *a.v[0]) && !(a.set[1] && *a.v[1])) err = "no id or slug";
    }
    if (err) { if (st) { W x = {0}; w_i32(&x, 1); st->code = 1; st->error_buf = w_buf(&x); } }
    else for (int i = 0; i < 3; i++) w_optstr(&w, a.set[i] && *a.v[i] ? a.v[i] : NULL);
    for (int i = 0; i < 3; i++) free(a.v[i]);
    free(u);
    return w_buf(&w);
}

/* History cleanup (a cleanup_history link): prepare_history_cleanup(AppCommand::CleanupHistory)
 * plans which clips go, execute_history_cleanup(plan) deletes those still stored and answers how
 * many. The clips considered are those of the given types (preview types), source app (or with
 * none: sourceMissing), dated from fromMs to before beforeMs, of minBytes to maxBytes; of them the
 * mode takes all (ALL, FILTER, or no mode), those older than olderThanDays days (AGE), or all but
 * the newest keepLatest (COUNT). Protected clips (pinned or in a collection) are never planned. */
typedef struct { char **ids; int64_t n; } Plan;
int64_t uniffi_welrizo_kit_fn_method_clipmanager_prepare_history_cleanup(int64_t h, RustBuffer cmd) {
    Store *s = store_of(h); R r = r_of(cmd);
    if (r_i32(&r) != 5) { rb_free(cmd); return fut_err(E_INVALID, "not a cleanup command"); }
    int32_t mode = r_i8(&r) ? r_i32(&r) : 0;
    int8_t has_days = r_i8(&r); int64_t days = has_days ? r_i64(&r) : 0;
    int8_t has_keep = r_i8(&r); int64_t keep = has_keep ? r_i64(&r) : 0;
    int32_t nt = r_i32(&r); if (nt < 0 || nt > r.n) nt = 0;
    char **types = calloc(nt + 1, sizeof(char *));
    for (int i = 0; i < nt; i++) types[i] = r_str(&r);
    char *app = r_optstr(&r); int8_t missing = r_i8(&r);
    int8_t hb[4]; int64_t v[4];
    for (int i = 0; i < 4; i++) { hb[i] = r_i8(&r); v[i] = hb[i] ? r_i64(&r) : 0; } /* fromMs, beforeMs, minBytes, maxBytes */
    rb_free(cmd);
    int64_t now = now_ms(), kept = 0;
    int64_t cutoff = (uint64_t)days > (uint64_t)(now / 86400000LL) ? 0 : now - days * 86400000LL; /* older than the epoch: none */
    Plan *p = calloc(1, sizeof(Plan));
    pthread_mutex_lock(&s->mu);
    for (Item *it = s->items; it; it = it->next) { /* newest first */
        if (nt) { const char *t = item_ptype(it); int ok = 0; for (int i = 0; i < nt; i++) ok |= t && !strcmp(t, types[i]); if (!ok) continue; }
        if (app || missing) {
            char *a, *d, *site; item_source(it, &a, &d, &site);
            int ok = app ? a && !strcmp(a, app) : !a;
            free(a); free(d); free(site);
            if (!ok) continue;
        }
        if ((hb[0] && it->updated < v[0]) || (hb[1] && it->updated >= v[1]) || (hb[2] && it->clip_len < v[2]) || (hb[3] && it->clip_len > v[3])) continue;
        if (mode == 3 && (uint64_t)kept < (uint64_t)keep) { kept++; continue; } /* COUNT: the newest stay */
        if (mode == 2 && it->updated >= cutoff) continue;   /* AGE */
        if (is_protected(it)) continue;
        p->ids = realloc(p->ids, (p->n + 1) * sizeof(char *)); p->ids[p->n++] = strdup(it->id);
    }
    pthread_mutex_unlock(&s->mu);
    for (int i = 0; i < nt; i++) free(types[i]);
    free(types); free(app);
    return fut_new(dflt(NULL), obj_new(4, p), NULL);
}
static Plan *plan_of(int64_t h) { Obj *o = obj_of(h); return o && o->kind == 4 ? (Plan *)o->data : NULL; }
int64_t uniffi_welrizo_kit_fn_method_historycleanupplan_count(int64_t h, RustCallStatus *st) { (void)st; Plan *p = plan_of(h); return p ? p->n : 0; }
int8_t uniffi_welrizo_kit_fn_method_historycleanupplan_capped(int64_t h, RustCallStatus *st) { (void)h; (void)st; return 0; }
RustBuffer uniffi_welrizo_kit_fn_method_historycleanupplan_sample_ids(int64_t h, RustCallStatus *st) { /* the first five, newest first */
    (void)st; Plan *p = plan_of(h); W w = {0}; int32_t k = p ? (p->n < 5 ? (int32_t)p->n : 5) : 0;
    w_i32(&w, k); for (int i = 0; i < k; i++) w_str(&w, p->ids[i]);
    return w_buf(&w);
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_execute_history_cleanup(int64_t h, int64_t plan) {
    Store *s = store_of(h); Plan *p = plan_of(plan); int64_t done = 0;
    pthread_mutex_lock(&s->mu);
    for (int64_t i = 0; p && i < p->n; i++) done += remove_id(s, p->ids[i]);
    pthread_mutex_unlock(&s->mu);
    return fut_new(dflt(NULL), done, NULL);
}

/* move_folder_before/after(id, anchorId): the collection moves next to the anchor in the order
 * get_all_folders lists them. */
static int64_t move_folder(int64_t h, RustBuffer idb, RustBuffer anchorb, int after) {
    Store *s = store_of(h); char *id = arg_str(idb), *anchor = arg_str(anchorb); int64_t f;
    pthread_mutex_lock(&s->mu);
    Folder **pp = &s->folders; while (*pp && strcmp((*pp)->id, id)) pp = &(*pp)->next;
    if (!*pp || !find_folder(s, anchor) || !strcmp(id, anchor)) f = fut_err(E_QUERY, "collection not found");
    else {
        Folder *m = *pp; *pp = m->next;
        Folder **ap = &s->folders; while (strcmp((*ap)->id, anchor)) ap = &(*ap)->next;
        if (after) ap = &(*ap)->next;
        m->next = *ap; *ap = m;
        f = fut_new(dflt(NULL), 0, NULL);
    }
    pthread_mutex_unlock(&s->mu); free(id); free(anchor);
    return f;
}
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_before(int64_t h, RustBuffer id, RustBuffer anchor) { return move_folder(h, id, anchor, 0); }
int64_t uniffi_welrizo_kit_fn_method_clipmanager_move_folder_after(int64_t h, RustBuffer id, RustBuffer anchor) { return move_folder(h, id, anchor, 1); }

/* create_text_doc(text): a new text document, stored as a plain-text clip (as documents are here),
 * dated now; answers its ClipDocSummary (as create_doc's, untitled). */
int64_t uniffi_welrizo_kit_fn_method_clipmanager_create_text_doc(int64_t h, RustBuffer text) {
    int64_t up = upsert_text(h, NULL, text); Fut *u = fut_of(up);
    if (u->st.code) return up;
    R r = r_of(u->buf); free(r_str(&r)); char *id = r_str(&r);
    rb_free(u->buf); free(u);
    return doc_summary(h, id, 1, NULL);
}
