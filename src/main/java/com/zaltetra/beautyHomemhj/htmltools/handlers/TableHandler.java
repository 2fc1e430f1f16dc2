/*
 * Lays out HTML tables as plain text paragraphs. Opening table and tr tags start a new line, every
 * cell after the first in a row is preceded by a tab, and closing the table adds tab stops spaced
 * evenly across tableWidth. Table and row state is kept in fields between calls, so the counts
 * gathered while reading rows are what the closing table tag uses.
 */
package com.zaltetra.beautyHomemhj.htmltools.handlers;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TabStopSpan;

import org.xml.sax.XMLReader;

/**
 * 表格：每行一段，单元格之间用制表符分隔，制表位按列数平均分布在表格宽度内。
 */
public class TableHandler implements Html.TagHandler {

    private int tableWidth;
    private int tableStart;
    private int columns;
    private int rowColumns;

    public void setTableWidth(int tableWidth) {
        this.tableWidth = tableWidth;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "table":
                if (opening) {
                    newLine(output);
                    // Records where the table text begins so the tab stops cover only the table's
                    // paragraphs.
                    tableStart = output.length();
                    columns = 0;
                } else {
                    newLine(output);
                    // Example: tableWidth 600 and 3 columns give stops at 200 and 400; with a
                    // single column or a width of 0 or less, no stops are set.
                    for (int i = 1; i < columns && tableWidth > 0; i++) {
                        output.setSpan(new TabStopSpan.Standard(tableWidth * i / columns),
                                tableStart, output.length(), Spanned.SPAN_PARAGRAPH);
                    }
                }
                break;
            case "tr":
                if (opening) {
                    newLine(output);
                    rowColumns = 0;
                } else {
                    // columns keeps the widest row seen, so rows with fewer cells still line up
                    // with the rest.
                    columns = Math.max(columns, rowColumns);
                    newLine(output);
                }
                break;
            case "td":
            case "th":
                // Post-increment: the first cell sees 0 and gets no tab, and each later cell gets
                // one, so a 3-cell row gets 2 tabs; closing cell tags add nothing.
                if (opening && rowColumns++ > 0) {
                    output.append('\t');
                }
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        // Appends only when the text is non-empty and does not already end in a newline, so
        // repeated calls never create blank lines and nothing is added at the very start.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
