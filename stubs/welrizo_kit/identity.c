/*
 * Stand-in for the welrizo_kit native library: the device's identity made at first start. A
 * device id is a random version-4 UUID; a device key is a fresh Ed25519 private key (a random
 * 32-byte seed) in PKCS#8 DER, as Java's KeyFactory "Ed25519" reads it. Both come from the
 * system's random source.
 */
#include "../uniffi.h"
#include <stdio.h>
#include <sys/random.h>

static void random_bytes(uint8_t *p, size_t n) {
    while (n > 0) {
        ssize_t k = getrandom(p, n, 0);
        if (k > 0) { p += k; n -= (size_t)k; }
    }
}

RustBuffer uniffi_welrizo_kit_fn_func_generate_uuid_v4(RustCallStatus *st) {
    (void)st;
    uint8_t b[16]; char s[37];
    random_bytes(b, sizeof b);
    b[6] = (b[6] & 0x0F) | 0x40; /* version 4 */
    b[8] = (b[8] & 0x3F) | 0x80; /* RFC 4122 variant */
    snprintf(s, sizeof s, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x",
             b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]);
    return rb_str(s);
}

/* PKCS#8 v1 PrivateKeyInfo {version 0, AlgorithmIdentifier {1.3.101.112}, OCTET STRING {OCTET STRING seed}}. */
RustBuffer uniffi_welrizo_kit_fn_func_generate_ed25519_key_pair_der(RustCallStatus *st) {
    (void)st;
    static const uint8_t prefix[16] = { 0x30, 0x2e, 0x02, 0x01, 0x00, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x04, 0x22, 0x04, 0x20 };
    uint8_t der[48];
    memcpy(der, prefix, sizeof prefix);
    random_bytes(der + sizeof prefix, 32);
    W w = {0}; w_i32(&w, sizeof der); w_raw(&w, der, sizeof der); /* bytes: i32 length, then the bytes */
    return w_buf(&w);
}
