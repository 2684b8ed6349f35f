/*
 * Stand-in for the welrizo_kit native library: its logging. init_logging names the log folder;
 * each logged event is a line (its level, category, message, fields, detail) appended to app.log
 * there. The log manager of a folder packs that folder's logs, after the app, OS and device
 * details it is given, into one export file in the folder and answers its path; its clean-up
 * deletes the export files it made.
 */
#include "../uniffi.h"
#include <dirent.h>
#include <stdio.h>
#include <time.h>

static char *log_dir;

__attribute__((visibility("hidden"))) char *arg_str(RustBuffer b); /* core.c: a top-level string argument */

static FILE *open_in(const char *dir, const char *name, const char *mode) {
    char path[4096];
    snprintf(path, sizeof path, "%s/%s", dir, name);
    return fopen(path, mode);
}

void uniffi_welrizo_kit_fn_func_init_logging(RustBuffer a0, RustCallStatus *st) {
    R r = r_of(a0); /* dir first; process, level, console and ignored modules follow */
    free(log_dir);
    log_dir = r_str(&r);
    rb_free(a0);
}

/* The names of LogLevel's variants (1-based), as the bindings declare them. */
static const char *LEVELS[] = { "INFO" };

void uniffi_welrizo_kit_fn_func_log_event(RustBuffer a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustBuffer a4, RustCallStatus *st) {
    char *category = arg_str(a1);
    R l = r_of(a0), m = r_of(a2), f = r_of(a3), d = r_of(a4);
    int32_t level = r_i32(&l);
    char *message = r_optstr(&m), *detail = r_optstr(&d);
    FILE *out = log_dir ? open_in(log_dir, "app.log", "a") : NULL;
    if (out) {
        if (level >= 1 && level <= (int32_t)(sizeof LEVELS / sizeof LEVELS[0])) fprintf(out, "%ld %s", (long)time(NULL), LEVELS[level - 1]);
        else fprintf(out, "%ld LEVEL%d", (long)time(NULL), level);
        fprintf(out, " %s: %s", category, message ? message : "");
        for (int32_t n = r_i32(&f); n > 0; n--) {
            char *k = r_str(&f), *v = r_str(&f);
            fprintf(out, " %s=%s", k, v);
            free(k); free(v);
        }
        fprintf(out, detail ? " %s\n" : "\n", detail);
        fclose(out);
    }
    free(category); free(message); free(detail);
    rb_free(a0); rb_free(a2); rb_free(a3); rb_free(a4);
}

void uniffi_welrizo_kit_fn_func_flush_logs(RustCallStatus *st) { /* each line is written as it comes */ }

int64_t uniffi_welrizo_kit_fn_constructor_logmanager_new(RustBuffer a0, RustCallStatus *st) { return obj_new(0, arg_str(a0)); }

RustBuffer uniffi_welrizo_kit_fn_method_logmanager_export_logs(int64_t a0, RustBuffer a1, RustCallStatus *st) {
    const char *dir = obj_of(a0)->data;
    R r = r_of(a1);
    char *app = r_optstr(&r), *os = r_optstr(&r), *device = r_optstr(&r);
    rb_free(a1);
    char name[64], path[4096];
    snprintf(name, sizeof name, "export-%ld.log", (long)time(NULL));
    snprintf(path, sizeof path, "%s/%s", dir, name);
    FILE *out = open_in(dir, name, "w");
    if (!out) { set_error(st, 1, "cannot write the log export"); free(app); free(os); free(device); return rb_str(""); }
    fprintf(out, "app: %s\nos: %s\ndevice: %s\n", app ? app : "", os ? os : "", device ? device : "");
    DIR *logs = opendir(dir);
    for (struct dirent *e; logs && (e = readdir(logs));) {
        size_t k = strlen(e->d_name);
        if (k < 4 || strcmp(e->d_name + k - 4, ".log") || !strncmp(e->d_name, "export-", 7)) continue;
        FILE *in = open_in(dir, e->d_name, "r");
        char buf[4096];
        for (size_t n; in && (n = fread(buf, 1, sizeof buf, in)) > 0;) fwrite(buf, 1, n, out);
        if (in) fclose(in);
    }
    if (logs) closedir(logs);
    fclose(out);
    free(app); free(os); free(device);
    return rb_str(path);
}

void uniffi_welrizo_kit_fn_method_logmanager_clean_up_log_files(int64_t a0, RustCallStatus *st) {
    const char *dir = obj_of(a0)->data;
    DIR *logs = opendir(dir);
    char path[4096];
    for (struct dirent *e; logs && (e = readdir(logs));) {
        if (strncmp(e->d_name, "export-", 7)) continue;
        snprintf(path, sizeof path, "%s/%s", dir, e->d_name);
        remove(path);
    }
    if (logs) closedir(logs);
}
