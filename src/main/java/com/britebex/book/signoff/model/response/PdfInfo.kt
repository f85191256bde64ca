package com.britebex.book.signoff.model.response

/**
 * Where a verification report's PDF can be fetched (api/trnBookTask/verificationReport/{id}).
 */
class PdfInfo {
    var reportUrl: String? = null
}
