/*
 * Reports existence checks for several items, one index at a time and as a list.
 */
package com.dralevo.util;

import java.util.List;

public interface MultipleExistListener {
    void onReturnExist(int index, boolean exists);

    void onReturnExistList(List<Boolean> existList);
}
