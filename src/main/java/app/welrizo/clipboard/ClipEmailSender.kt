package app.welrizo.clipboard

data class ClipEmailSender(var email: String) {
    companion object
}
