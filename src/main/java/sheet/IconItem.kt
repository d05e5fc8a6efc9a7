package sheet

/** An option row's icon and label, under the name the note menu sheet uses. */
typealias IconItem = app.bottomsheet.ItemPayload
