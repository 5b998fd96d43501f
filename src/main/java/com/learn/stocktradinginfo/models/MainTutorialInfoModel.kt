/*
 * Maps a JSON object with keys "One" through "Nine" onto nine separate lists of SubTutorialModel
 * entries. Each list starts empty and is filled only from its own key.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class MainTutorialInfoModel {
    /**
     * Each group is a separate annotated field, not a map, so a tenth JSON key is only read if a
     * matching property is added here.
     */
    @SerializedName("One")
    var one: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Two")
    var two: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Three")
    var three: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Four")
    var four: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Five")
    var five: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Six")
    var six: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Seven")
    var seven: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Eight")
    var eight: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @SerializedName("Nine")
    var nine: java.util.ArrayList<SubTutorialModel> = ArrayList()

}
