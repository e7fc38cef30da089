/*
 * Clears the station table, then fetches station XML from seoulMetroApiService for ten codes in a
 * fixed order: "11", "6", "7", "8", "9", "10", "12", "3", "5", "13". For each response it parses
 * the entities with model.parseStationXml, sets the one facility flag that matches that code, and
 * inserts the batch. Every block is independent: a Failure result, or an exception while parsing
 * or inserting, is logged through Timber, and the next code is still fetched. A run can therefore
 * finish with only some codes stored, and run itself reports nothing to the caller.
 */
package com.dormeno.subway.ui.admin

import com.dormeno.subway.data.net.ApiResult

import timber.log.Timber

class CollectFacilitiesData(private val model: AdminViewModel) {
    suspend fun run() {
        // The clear comes before any fetch, so if every request fails the station table is left
        // empty.
        model.stationDao.clearStations() // 데이터 초기화

        // result is a var so each later fetch can reuse it; the when smart-casts it to Success or
        // Failure to reach value or exception.
        var result = model.seoulMetroApiService.fetch("11")
        when (result) {
            is ApiResult.Success -> {
                try {
                    // onEach sets the flag and returns the same list, which also hands to
                    // insertStations. Only entities from this response get the flag, so code "11"
                    // sets facility11 and nothing else.
                    model.parseStationXml(result.value).onEach { it.apply { facility11 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                // A failed fetch is only logged; there is no retry, and the flag for this code is
                // set on no entity.
                Timber.e(result.exception)
            }
        }

        // Same pattern with code "6" and facility6; the order of codes only changes the order in
        // which batches are inserted.
        result = model.seoulMetroApiService.fetch("6")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility6 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("7")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility7 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("8")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility8 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("9")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility9 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("10")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility10 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("12")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility12 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        // Code "3" comes after "12" in this sequence, so its batch is inserted near the end.
        result = model.seoulMetroApiService.fetch("3")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility3 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        result = model.seoulMetroApiService.fetch("5")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility5 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

        // "13" is the last code; after this block run returns whether or not any fetch succeeded.
        result = model.seoulMetroApiService.fetch("13")
        when (result) {
            is ApiResult.Success -> {
                try {
                    model.parseStationXml(result.value).onEach { it.apply { facility13 = true } }
                        .also { model.stationDao.insertStations(it) }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            is ApiResult.Failure -> {
                Timber.e(result.exception)
            }
        }

    }
}
