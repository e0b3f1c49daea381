package contactedit

// MultiFunction kind 23 reads an editor and its mode under these names. Nothing in the program
// builds that kind, so which classes they stand for is not known; they are taken as they come.
typealias ContactEditor = Any
typealias EditMode = Any
