/*
 * Four fixed states for reporting the progress of a data load.
 */
package com.lormetro.poetry.turab.spinsher.util

enum class DataLoadingState {
    Loading,
    Loaded,
    NoMoreData,
    Error
}
