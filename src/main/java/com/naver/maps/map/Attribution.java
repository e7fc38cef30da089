package com.naver.maps.map;

import androidx.annotation.Keep;

/**
 * 저작권 표시 안내 정보입니다.
 */
public final class Attribution {

    /**
     * 저작권 표시 안내 정보의 출처가 되는 이름입니다.
     */
    public final String name;

    /**
     * 저작권 표시 안내 정보의 출처가 되는 정보를 자세하게 보일 수 있는 URL입니다.
     */
    public final String url;

    /**
     * Private and not called by any Java code shown here; the Keep marker preserves it so
     * instances can still be built from outside Java.
     */
    @Keep
    private Attribution(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Attribution that = (Attribution) o;
        // Neither name nor url is null-checked, so both must be non-null for equals and hashCode
        // to work.
        if (!name.equals(that.name))
            return false;
        return url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Attribution{name='" + name + "', url='" + url + "'}";
    }

}
