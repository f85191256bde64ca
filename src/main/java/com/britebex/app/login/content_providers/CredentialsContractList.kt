package com.britebex.app.login.content_providers

import android.net.Uri

object CredentialsContractList {
    /**
     * Declared const so it can be used where a compile-time constant is needed. A provider must be
     * registered under this exact string for the URIs below to resolve to it.
     */
    const val AUTHORITYP1 = "com.britebex.app.login.credentials_provider_p1"

    /**
     * Kept private so that only the path URI built from it is exposed.
     */
    private val CONTENT_URI_P1 = Uri.parse("content://$AUTHORITYP1")

    val CONTENT_URI_PATH_P1 = Uri.withAppendedPath(CONTENT_URI_P1, "credentials")

    /**
     * The groups for p2 through p20 repeat the p1 pattern exactly, and only the number suffix of
     * the authority differs. Each authority string therefore maps to its own provider, and two
     * groups must not share a suffix.
     */
    const val AUTHORITYP2 = "com.britebex.app.login.credentials_provider_p2"

    private val CONTENT_URI_P2 = Uri.parse("content://$AUTHORITYP2")

    val CONTENT_URI_PATH_P2 = Uri.withAppendedPath(CONTENT_URI_P2, "credentials")

    const val AUTHORITYP3 = "com.britebex.app.login.credentials_provider_p3"

    private val CONTENT_URI_P3 = Uri.parse("content://$AUTHORITYP3")

    val CONTENT_URI_PATH_P3 = Uri.withAppendedPath(CONTENT_URI_P3, "credentials")

    const val AUTHORITYP4 = "com.britebex.app.login.credentials_provider_p4"

    private val CONTENT_URI_P4 = Uri.parse("content://$AUTHORITYP4")

    val CONTENT_URI_PATH_P4 = Uri.withAppendedPath(CONTENT_URI_P4, "credentials")

    const val AUTHORITYP5 = "com.britebex.app.login.credentials_provider_p5"

    private val CONTENT_URI_P5 = Uri.parse("content://$AUTHORITYP5")

    val CONTENT_URI_PATH_P5 = Uri.withAppendedPath(CONTENT_URI_P5, "credentials")

    const val AUTHORITYP6 = "com.britebex.app.login.credentials_provider_p6"

    private val CONTENT_URI_P6 = Uri.parse("content://$AUTHORITYP6")

    val CONTENT_URI_PATH_P6 = Uri.withAppendedPath(CONTENT_URI_P6, "credentials")

    const val AUTHORITYP7 = "com.britebex.app.login.credentials_provider_p7"

    private val CONTENT_URI_P7 = Uri.parse("content://$AUTHORITYP7")

    val CONTENT_URI_PATH_P7 = Uri.withAppendedPath(CONTENT_URI_P7, "credentials")

    const val AUTHORITYP8 = "com.britebex.app.login.credentials_provider_p8"

    private val CONTENT_URI_P8 = Uri.parse("content://$AUTHORITYP8")

    val CONTENT_URI_PATH_P8 = Uri.withAppendedPath(CONTENT_URI_P8, "credentials")

    const val AUTHORITYP9 = "com.britebex.app.login.credentials_provider_p9"

    private val CONTENT_URI_P9 = Uri.parse("content://$AUTHORITYP9")

    val CONTENT_URI_PATH_P9 = Uri.withAppendedPath(CONTENT_URI_P9, "credentials")

    const val AUTHORITYP10 = "com.britebex.app.login.credentials_provider_p10"

    private val CONTENT_URI_P10 = Uri.parse("content://$AUTHORITYP10")

    val CONTENT_URI_PATH_P10 = Uri.withAppendedPath(CONTENT_URI_P10, "credentials")

    const val AUTHORITYP11 = "com.britebex.app.login.credentials_provider_p11"

    private val CONTENT_URI_P11 = Uri.parse("content://$AUTHORITYP11")

    val CONTENT_URI_PATH_P11 = Uri.withAppendedPath(CONTENT_URI_P11, "credentials")

    const val AUTHORITYP12 = "com.britebex.app.login.credentials_provider_p12"

    /**
     * The trailing semicolon has no effect in Kotlin, and this value is built the same way as in
     * the other groups.
     */
    private val CONTENT_URI_P12 = Uri.parse("content://$AUTHORITYP12");

    val CONTENT_URI_PATH_P12 = Uri.withAppendedPath(CONTENT_URI_P12, "credentials")

    const val AUTHORITYP13 = "com.britebex.app.login.credentials_provider_p13"

    private val CONTENT_URI_P13 = Uri.parse("content://$AUTHORITYP13")

    val CONTENT_URI_PATH_P13 = Uri.withAppendedPath(CONTENT_URI_P13, "credentials")

    const val AUTHORITYP14 = "com.britebex.app.login.credentials_provider_p14"

    private val CONTENT_URI_P14 = Uri.parse("content://$AUTHORITYP14")

    val CONTENT_URI_PATH_P14 = Uri.withAppendedPath(CONTENT_URI_P14, "credentials")

    const val AUTHORITYP15 = "com.britebex.app.login.credentials_provider_p15"

    private val CONTENT_URI_P15 = Uri.parse("content://$AUTHORITYP15")

    val CONTENT_URI_PATH_P15 = Uri.withAppendedPath(CONTENT_URI_P15, "credentials")

    const val AUTHORITYP16 = "com.britebex.app.login.credentials_provider_p16"

    private val CONTENT_URI_P16 = Uri.parse("content://$AUTHORITYP16");

    val CONTENT_URI_PATH_P16 = Uri.withAppendedPath(CONTENT_URI_P16, "credentials")

    const val AUTHORITYP17 = "com.britebex.app.login.credentials_provider_p17"

    private val CONTENT_URI_P17 = Uri.parse("content://$AUTHORITYP17")

    val CONTENT_URI_PATH_P17 = Uri.withAppendedPath(CONTENT_URI_P17, "credentials")

    const val AUTHORITYP18 = "com.britebex.app.login.credentials_provider_p18"

    private val CONTENT_URI_P18 = Uri.parse("content://$AUTHORITYP18")

    val CONTENT_URI_PATH_P18 = Uri.withAppendedPath(CONTENT_URI_P18, "credentials")

    const val AUTHORITYP19 = "com.britebex.app.login.credentials_provider_p19"

    private val CONTENT_URI_P19 = Uri.parse("content://$AUTHORITYP19")

    val CONTENT_URI_PATH_P19 = Uri.withAppendedPath(CONTENT_URI_P19, "credentials")

    const val AUTHORITYP20 = "com.britebex.app.login.credentials_provider_p20"

    private val CONTENT_URI_P20 = Uri.parse("content://$AUTHORITYP20")

    /**
     * This is the last of the twenty groups. Adding another group means repeating all three
     * declarations with a new suffix.
     */
    val CONTENT_URI_PATH_P20 = Uri.withAppendedPath(CONTENT_URI_P20, "credentials")
}
