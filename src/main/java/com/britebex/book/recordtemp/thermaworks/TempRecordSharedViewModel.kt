/*
 * Carries temperature-recording events between screens through LiveData: recorded answers are
 * bundled into a RecordTempDTO and posted, and a Blue2 request posts true.
 */
package com.britebex.book.recordtemp.thermaworks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.britebex.book.model.AnswerReadings
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.thermaworks.model.RecordTempDTO

class TempRecordSharedViewModel : ViewModel() {

     var getUpdatedAnswerDetails=MutableLiveData<RecordTempDTO>()
    var openBlue2=MutableLiveData<Boolean>()
    fun updateAnswerDetails(answerString: String?,answerReadings: AnswerReadings?,recordMethod: TempRecordBy?) {
        val recordTempDetails=RecordTempDTO(answerString,answerReadings,recordMethod)
        // postValue can be called from any thread, and observers may see only the latest of
        // several quick posts.
        getUpdatedAnswerDetails.postValue(recordTempDetails)
    }

    fun recordByBlue2DeviceClick(){
        openBlue2.postValue(true)
    }


}
