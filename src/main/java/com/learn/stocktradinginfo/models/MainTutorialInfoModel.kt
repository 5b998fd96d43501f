package com.learn.stocktradinginfo.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nine fixed lists under the keys One to Nine, each starting empty and non-null. Adding a tenth
 * group needs a new property here.
 */
class MainTutorialInfoModel {
    @b_2("One")
    var one: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Two")
    var two: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Three")
    var three: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Four")
    var four: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Five")
    var five: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Six")
    var six: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Seven")
    var seven: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Eight")
    var eight: java.util.ArrayList<SubTutorialModel> = ArrayList()

    @b_2("Nine")
    var nine: java.util.ArrayList<SubTutorialModel> = ArrayList()

}
