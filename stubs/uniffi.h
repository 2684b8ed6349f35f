/*
 * Shared runtime of the native-core stand-ins in stubs/ (the welrizo_kit and clipboard libraries
 * are not available): UniFFI's C ABI (RustBuffer, call status, futures, object handles) and its
 * buffer format (big-endian; strings i32 length + UTF-8; optionals i8 tag; sequences and maps i32
 * count; enums i32 1-based variant index; records field by field), as the bindings' converters
 * read and write it. Included by the .c files of each stand-in; not compiled on its own.
 *
 * Value shapes are described by small schema strings:
 *   b h i l  1, 2, 4, 8 bytes      t  timestamp/duration (i64 + u32)      s  string or bytes
 *   e  plain enum (i32)            ?X optional     *X sequence     %KV map
 *   {...} record                   <A|B|...> enum with fields per variant
 *   @Name;  named type (looked up in uniffi_types[])     o  object handle (u64)
 */
#ifndef STUBS_UNIFFI_H
#define STUBS_UNIFFI_H
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>

typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef void (*ContCb)(int64_t data, int8_t poll_result);
typedef struct { const char *name; const char *schema; } NamedType;

/* hidden: each library keeps its own table, whichever library was loaded first */
__attribute__((visibility("hidden"))) extern const NamedType uniffi_types[];
__attribute__((visibility("hidden"))) extern const int uniffi_ntypes;

/* ---- growable writer ---- */
typedef struct { uint8_t *p; int64_t n, cap; } W;
static inline void w_need(W *w, int64_t k) {
    if (w->n + k > w->cap) {
        int64_t c = w->cap ? w->cap * 2 : 64;
        while (c < w->n + k) c *= 2;
        w->p = realloc(w->p, c); w->cap = c;
    }
}
static inline void w_raw(W *w, const void *d, int64_t k) { if (k <= 0) return; w_need(w, k); memcpy(w->p + w->n, d, k); w->n += k; }
static inline void w_be(W *w, uint64_t v, int k) { w_need(w, k); for (int i = k - 1; i >= 0; i--) w->p[w->n++] = (uint8_t)(v >> (8 * i)); }
static inline void w_i8(W *w, int v) { w_be(w, (uint8_t)v, 1); }
static inline void w_i32(W *w, int32_t v) { w_be(w, (uint32_t)v, 4); }
static inline void w_i64(W *w, int64_t v) { w_be(w, (uint64_t)v, 8); }
static inline void w_strn(W *w, const char *s, int64_t k) { w_i32(w, (int32_t)k); w_raw(w, s, k); }
static inline void w_str(W *w, const char *s) { w_strn(w, s ? s : "", s ? (int64_t)strlen(s) : 0); }
static inline void w_optstr(W *w, const char *s) { if (s) { w_i8(w, 1); w_str(w, s); } else w_i8(w, 0); }
static inline RustBuffer w_buf(W *w) { if (!w->p) w_need(w, 1); RustBuffer b = { w->cap, w->n, w->p }; return b; }

/* ---- reader ---- */
typedef struct { const uint8_t *p; int64_t n, pos; } R;
static inline R r_of(RustBuffer b) { R r = { b.data, b.len, 0 }; return r; }
static inline uint64_t r_be(R *r, int k) {
    uint64_t v = 0;
    for (int i = 0; i < k; i++) v = (v << 8) | (r->pos < r->n ? r->p[r->pos++] : 0);
    return v;
}
static inline int8_t r_i8(R *r) { return (int8_t)r_be(r, 1); }
static inline int32_t r_i32(R *r) { return (int32_t)r_be(r, 4); }
static inline int64_t r_i64(R *r) { return (int64_t)r_be(r, 8); }
/* Returns a new NUL-terminated copy of a string field. */
static inline char *r_str(R *r) {
    int32_t k = r_i32(r);
    if (k < 0 || r->pos + k > r->n) k = 0;
    char *s = malloc(k + 1); memcpy(s, r->p + r->pos, k); s[k] = 0; r->pos += k;
    return s;
}
static inline char *r_optstr(R *r) { return r_i8(r) ? r_str(r) : NULL; }

/* ---- RustBuffer ---- */
static inline RustBuffer rb_alloc(int64_t size) {
    RustBuffer b = { size, 0, calloc(1, size > 0 ? size : 1) };
    return b;
}
static inline void rb_free(RustBuffer b) { free(b.data); }
static inline RustBuffer rb_str(const char *s) { /* top-level strings are the raw UTF-8 bytes */
    W w = {0}; w_raw(&w, s, strlen(s)); return w_buf(&w);
}
static inline void set_error(RustCallStatus *st, int variant, const char *msg) {
    /* a flat error enum: i32 variant and its message */
    W w = {0}; w_i32(&w, variant); w_str(&w, msg);
    if (st) { st->code = 1; st->error_buf = w_buf(&w); } else free(w.p);
}

/* ---- object handles: every object is one of these; handles are its address ---- */
typedef struct Obj { int kind; void *data; } Obj;
static inline int64_t obj_new(int kind, void *data) { Obj *o = calloc(1, sizeof(Obj)); o->kind = kind; o->data = data; return (int64_t)(intptr_t)o; }
static inline Obj *obj_of(int64_t h) { return (Obj *)(intptr_t)h; }

/* ---- schema interpreter ---- */
static inline const char *sch_end(const char *s);
static inline const char *sch_named(const char *s) { /* s points after '@' */
    const char *e = strchr(s, ';');
    for (int i = 0; i < uniffi_ntypes; i++)
        if ((int)strlen(uniffi_types[i].name) == e - s && !memcmp(uniffi_types[i].name, s, e - s)) return uniffi_types[i].schema;
    return "{}";
}
static inline const char *sch_end(const char *s) {
    switch (*s) {
    case '?': case '*': return sch_end(s + 1);
    case '%': return sch_end(sch_end(s + 1));
    case '@': return strchr(s, ';') + 1;
    case '{': s++; while (*s != '}') s = sch_end(s); return s + 1;
    case '<': s++; while (*s != '>') { if (*s == '|') s++; else s = sch_end(s); } return s + 1;
    default: return s + 1;
    }
}
static inline void sch_def(W *w, const char *s) {
    switch (*s) {
    case 'b': w_i8(w, 0); break;
    case 'h': w_be(w, 0, 2); break;
    case 'i': w_i32(w, 0); break;
    case 'l': w_i64(w, 0); break;
    case 't': w_i64(w, 0); w_i32(w, 0); break;
    case 'e': w_i32(w, 1); break;
    case 'o': w_i64(w, obj_new(0, NULL)); break;
    case 's': case '*': case '%': w_i32(w, 0); break;
    case '?': w_i8(w, 0); break;
    case '@': sch_def(w, sch_named(s + 1)); break;
    case '{': s++; while (*s != '}') { sch_def(w, s); s = sch_end(s); } break;
    case '<': w_i32(w, 1); s++; while (*s != '|' && *s != '>') { sch_def(w, s); s = sch_end(s); } break;
    }
}
/* Skips one value of schema s. */
static inline void sch_skip(R *r, const char *s) {
    int32_t k;
    switch (*s) {
    case 'b': r->pos += 1; break;
    case 'h': r->pos += 2; break;
    case 'i': case 'e': r->pos += 4; break;
    case 'l': case 'o': r->pos += 8; break;
    case 't': r->pos += 12; break;
    case 's': k = r_i32(r); if (k > 0) r->pos += k; break;
    case '?': if (r_i8(r)) sch_skip(r, s + 1); break;
    case '*': k = r_i32(r); while (k-- > 0 && r->pos < r->n) sch_skip(r, s + 1); break;
    case '%': k = r_i32(r); while (k-- > 0 && r->pos < r->n) { sch_skip(r, s + 1); sch_skip(r, sch_end(s + 1)); } break;
    case '@': sch_skip(r, sch_named(s + 1)); break;
    case '{': s++; while (*s != '}') { sch_skip(r, s); s = sch_end(s); } break;
    case '<':
        k = r_i32(r); s++;
        while (--k > 0 && *s != '>') { while (*s != '|' && *s != '>') s = sch_end(s); if (*s == '|') s++; }
        while (*s != '|' && *s != '>') { sch_skip(r, s); s = sch_end(s); }
        break;
    }
}
/* The default value of a schema, as a buffer; "S" is a top-level string (raw bytes, empty). */
static inline RustBuffer dflt(const char *s) {
    W w = {0};
    if (s && *s && *s != 'S') sch_def(&w, s);
    return w_buf(&w);
}

/* ---- futures: every call is finished when it returns; poll reports READY (0) at once ---- */
typedef struct { RustBuffer buf; int64_t val; RustCallStatus st; } Fut;
static inline int64_t fut_new(RustBuffer buf, int64_t val, const RustCallStatus *st) {
    Fut *f = calloc(1, sizeof(Fut)); f->buf = buf; f->val = val; if (st) f->st = *st;
    return (int64_t)(intptr_t)f;
}
static inline int64_t fut_err(int variant, const char *msg) { RustCallStatus st = {0}; set_error(&st, variant, msg); return fut_new(dflt(NULL), 0, &st); }
static inline Fut *fut_of(int64_t h) { return (Fut *)(intptr_t)h; }
static inline void fut_status(Fut *f, RustCallStatus *st) { if (st && f->st.code) { *st = f->st; f->st.code = 0; f->st.error_buf.data = NULL; } }

#define FUT_FAMILY(P, T, CT) \
  void ffi_##P##_rust_future_poll_##T(int64_t h, ContCb cb, int64_t data) { (void)h; cb(data, 0); } \
  void ffi_##P##_rust_future_cancel_##T(int64_t h) { (void)h; } \
  void ffi_##P##_rust_future_free_##T(int64_t h) { Fut *f = fut_of(h); if (f) { rb_free(f->st.error_buf); free(f); } } \
  CT ffi_##P##_rust_future_complete_##T(int64_t h, RustCallStatus *st) { Fut *f = fut_of(h); fut_status(f, st); return (CT)f->val; }

#define UNIFFI_RUNTIME(P) \
  RustBuffer ffi_##P##_rustbuffer_alloc(int64_t size, RustCallStatus *st) { (void)st; RustBuffer r = rb_alloc(size); r.len = size; return r; } \
  RustBuffer ffi_##P##_rustbuffer_from_bytes(ForeignBytes b, RustCallStatus *st) { \
    (void)st; RustBuffer r = rb_alloc(b.len); if (b.len) memcpy(r.data, b.data, b.len); r.len = b.len; return r; } \
  void ffi_##P##_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void)st; rb_free(b); } \
  RustBuffer ffi_##P##_rustbuffer_reserve(RustBuffer b, int64_t add, RustCallStatus *st) { \
    (void)st; if (b.len + add > b.capacity) { b.data = realloc(b.data, b.len + add); b.capacity = b.len + add; } return b; } \
  FUT_FAMILY(P, u8, uint8_t) FUT_FAMILY(P, i8, int8_t) FUT_FAMILY(P, u16, uint16_t) FUT_FAMILY(P, i16, int16_t) \
  FUT_FAMILY(P, u32, uint32_t) FUT_FAMILY(P, i32, int32_t) FUT_FAMILY(P, u64, uint64_t) FUT_FAMILY(P, i64, int64_t) \
  FUT_FAMILY(P, f32, float) FUT_FAMILY(P, f64, double) FUT_FAMILY(P, pointer, void *) \
  void ffi_##P##_rust_future_poll_void(int64_t h, ContCb cb, int64_t data) { (void)h; cb(data, 0); } \
  void ffi_##P##_rust_future_cancel_void(int64_t h) { (void)h; } \
  void ffi_##P##_rust_future_free_void(int64_t h) { Fut *f = fut_of(h); if (f) { rb_free(f->st.error_buf); free(f); } } \
  void ffi_##P##_rust_future_complete_void(int64_t h, RustCallStatus *st) { fut_status(fut_of(h), st); } \
  void ffi_##P##_rust_future_poll_rust_buffer(int64_t h, ContCb cb, int64_t data) { (void)h; cb(data, 0); } \
  void ffi_##P##_rust_future_cancel_rust_buffer(int64_t h) { (void)h; } \
  void ffi_##P##_rust_future_free_rust_buffer(int64_t h) { Fut *f = fut_of(h); if (f) { rb_free(f->st.error_buf); free(f); } } \
  RustBuffer ffi_##P##_rust_future_complete_rust_buffer(int64_t h, RustCallStatus *st) { \
    Fut *f = fut_of(h); fut_status(f, st); RustBuffer b = f->buf; f->buf.data = NULL; if (!b.data) b = dflt(NULL); return b; }
#endif
