/*
 * Shared by the native-core stand-ins in stubs/ (clipboard and welrizo_kit): the formats they know
 * by MIME type, UTI and extension, and which descriptors (a MIME type or a UTI) conform to which
 * broader types. Included by the .c files that need it; not compiled on its own.
 */
#ifndef STUBS_UTI_H
#define STUBS_UTI_H
#include <ctype.h>
#include <string.h>
#include <strings.h>

/* MIME type, UTI and extension of the formats the stand-ins know. */
static const char *FORMATS[][3] = {
    {"text/plain", "public.utf8-plain-text", "txt"}, {"text/html", "public.html", "html"}, {"text/rtf", "public.rtf", "rtf"},
    {"image/png", "public.png", "png"}, {"image/jpeg", "public.jpeg", "jpg"}, {"image/gif", "com.compuserve.gif", "gif"},
    {"image/bmp", "com.microsoft.bmp", "bmp"}, {"image/tiff", "public.tiff", "tiff"}, {"image/webp", "org.webmproject.webp", "webp"},
    {"image/svg+xml", "public.svg-image", "svg"}, {"image/heic", "public.heic", "heic"}, {"image/heif", "public.heif", "heif"},
    {"application/pdf", "com.adobe.pdf", "pdf"}, {"application/json", "public.json", "json"}, {"video/mp4", "public.mpeg-4", "mp4"},
    {"text/uri-list", "public.file-url", "url"}, {"text/markdown", "net.daringfireball.markdown", "md"},
};
#define NFORMATS (int)(sizeof FORMATS / sizeof FORMATS[0])
/* The row of FORMATS whose column col (0 MIME type, 1 UTI, 2 extension) is v, or -1. */
static int fmt_find(int col, const char *v) {
    if (!v) return -1;
    if (col == 2 && !strcasecmp(v, "jpeg")) v = "jpg";
    if (col == 2 && !strcasecmp(v, "htm")) v = "html";
    if (col == 2 && !strcasecmp(v, "tif")) v = "tiff";
    for (int i = 0; i < NFORMATS; i++) if (!strcasecmp(FORMATS[i][col], v)) return i;
    if (col == 1 && !strcasecmp(v, "public.plain-text")) return 0;
    return -1;
}
/* Whether s holds sub, ignoring case. */
static int has(const char *s, const char *sub) {
    for (; *s; s++) { const char *a = s, *b = sub; while (*a && *b && tolower((unsigned char)*a) == tolower((unsigned char)*b)) a++, b++; if (!*b) return 1; }
    return 0;
}
/* The broad types a descriptor conforms to: it names the type or one of its formats. */
static int conforms_text(const char *d) { return has(d, "text") || has(d, "html") || has(d, "rtf") || has(d, "json"); }
static int conforms_plain_text(const char *d) { return has(d, "text/plain") || has(d, "plain-text") || has(d, "utf8"); }
static int conforms_image(const char *d) {
    return has(d, "image") || has(d, "png") || has(d, "jpeg") || has(d, "gif") || has(d, "tiff") || has(d, "bmp") || has(d, "webp") || has(d, "heic") || has(d, "heif");
}
static int conforms_heif(const char *d) { return has(d, "heif") || has(d, "heic"); }
static int conforms_audio(const char *d) { return has(d, "audio") || has(d, "mp3"); }
static int conforms_video(const char *d) { return !conforms_audio(d) && (has(d, "video") || has(d, "movie") || has(d, "mpeg-4")); }
static int conforms_data(const char *d) { return *d != 0; }
/* Whether descriptor d conforms to the type parent: the same format (by MIME type or UTI), or a
 * broad type (public.data, public.text, public.image, public.movie, ...) that d belongs to. */
static int uti_conforms(const char *d, const char *parent) {
    static const struct { const char *uti; int (*in)(const char *); } broad[] = {
        {"public.item", conforms_data}, {"public.data", conforms_data}, {"public.content", conforms_data},
        {"public.text", conforms_text}, {"public.plain-text", conforms_plain_text}, {"public.image", conforms_image},
        {"public.heif", conforms_heif}, {"public.audio", conforms_audio}, {"public.movie", conforms_video},
        {"public.video", conforms_video}, {"public.audiovisual-content", conforms_video},
    };
    int k = fmt_find(1, parent);
    if (!strcasecmp(d, parent) || (k >= 0 && (fmt_find(0, d) == k || fmt_find(1, d) == k))) return 1;
    for (int i = 0; i < (int)(sizeof broad / sizeof broad[0]); i++) if (!strcasecmp(parent, broad[i].uti)) return broad[i].in(d);
    return 0;
}
#endif
