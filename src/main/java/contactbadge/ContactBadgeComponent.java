package contactbadge;

/** The fragment component's injector interface for ContactBadgeFragment; no members. */
public interface ContactBadgeComponent {
}
