package app.subway.common.data.remote.service

/** The developer's own weather service; injected into MainViewModel but never called. */
interface MyWeatherApi
