package app.welrizo.sdk

enum class Lang {
    DA,
    DE,
    EN,
    ES,
    FI,
    FR,
    IT,
    JA,
    KO,
    NB,
    NL,
    SV,
    ZH_HANS,
    ZH_HANT;

    companion object
}
